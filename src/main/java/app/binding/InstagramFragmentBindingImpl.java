/*
 * Keeps the Instagram fragment layout in step with an InstagramViewModel. setViewModel sets bit
 * 0x4, and observers on the hasError and isLoading LiveData set 0x1 and 0x2. executeBindings turns
 * those bits into the error text's visibility and the swipe layout's refreshing state, and on a
 * new view model it also hooks up the Epoxy controller and refresh callback. LiveData registered
 * through updateLiveDataRegistration needs a lifecycle owner set on this binding before it is
 * observed.
 */
package app.binding;

public class InstagramFragmentBindingImpl extends InstagramFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by ID; all four slots come from binding tags.
        sViewsWithIds = null;
    }

    public InstagramFragmentBindingImpl(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InstagramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots, 0 for hasError and 1 for isLoading, matching onFieldChange; the
        // recycler view sits in slot 2.
        super(bindingComponent, root, 2
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies every mask executeBindings checks (0xd, 0xc, 0xe), so one full
                // pass sets every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 routes to setViewModel; other ids return false.
        if (14 == variableId) {
            setViewModel((com.minerex.android.frontale.ui.fragment.instagram.InstagramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.instagram.InstagramViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model refreshes the error text, the
            // refreshing state, the controller and the refresh callback together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings; an unknown slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        // A LiveData value change arrives as fieldId 0; bit 0x1 is only in mask 0xd, so just the
        // error text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under one lock, so a change arriving mid-pass sets new bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasErrorBoolean = false;
        java.lang.Boolean viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnRefresh = null;
        java.lang.Boolean viewModelHasError = null;
        com.minerex.android.frontale.ui.fragment.instagram.InstagramViewModel viewModel = this.viewModel;
        com.minerex.android.frontale.ui.fragment.instagram.InstagramEpoxyController viewModelController = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. For example, flags of 0x2 from an isLoading change
            // give 0x2 & 0xd = 0, and hasError is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError1 = viewModel.getHasError();
                    }
                // With no view model this registers null in slot 0, which drops the observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelHasError1);


                    // A LiveData with no value yet yields null, and safeUnbox turns that null into
                    // false.
                    if (viewModelHasError1 != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasError = viewModelHasError1.getValue();
                    }


                    // read safeUnbox(viewModel.hasError.getValue())
                    viewModelHasErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasError);
            }
            // 0xc is bits 0x4 and 0x8: the controller and refresh callback are plain properties,
            // not observed, so they are read only when the view model is replaced or all is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.controller
                        viewModelController = viewModel.getController();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8, so an isLoading change alone (flags 0x2) re-reads only
            // isLoading.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                updateLiveDataRegistration(1, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoading = viewModelIsLoading1.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
            }

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model both extension functions receive null.
            com.minerex.android.frontale.util.ext.EpoxyRecyclerViewExtKt.setupController(this.recyclerView, viewModelController);
            com.minerex.android.frontale.util.ext.SwipeRefreshLayoutExtKt.setOnRefresh(this.swipeRefresh, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing or null isLoading value reaches setRefreshing as false.
            com.minerex.android.frontale.util.ext.SwipeRefreshLayoutExtKt.setRefreshing(this.swipeRefresh, viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The error text's visibility follows hasError, with null treated as false.
            com.minerex.android.frontale.util.ext.ViewExtKt.setVisible(this.errorText, viewModelHasErrorBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    //end
    // variables
    @androidx.annotation.NonNull
    private final android.widget.TextView errorText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
}
