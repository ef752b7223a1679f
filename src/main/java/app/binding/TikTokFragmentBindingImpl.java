/*
 * Keeps the TikTok fragment layout in step with a TikTokViewModel. setViewModel sets bit 0x4, and
 * the hasError and isLoading LiveData observers set 0x1 and 0x2. Each executeBindings pass
 * re-reads only the members whose bits are set and updates the error text, the swipe layout's
 * refreshing state, and the Epoxy controller and refresh callback. The LiveData observers need a
 * lifecycle owner on this binding before they run.
 */
package app.binding;

public class TikTokFragmentBindingImpl extends TikTokFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view comes from a binding tag, so sViewsWithIds stays null and the five slots run
        // 0 to 4.
        sViewsWithIds = null;
    }

    public TikTokFragmentBindingImpl(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TikTokFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 holds the recycler view passed to the base class; the 2 reserves observable slot
        // 0 for hasError and slot 1 for isLoading.
        super(bindingComponent, root, 2
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.errorText = (android.widget.TextView) bindings[4];
        this.errorText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests, so the first pass after this
                // sets all views.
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
        // Variable id 14 is the only one handled; others return false.
        if (14 == variableId) {
            setViewModel((com.minerex.android.frontale.ui.fragment.tiktok.TikTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.tiktok.TikTokViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to masks 0xd, 0xc and 0xe alike, so replacing the view model
            // re-reads every member.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones given to updateLiveDataRegistration for hasError and
        // isLoading; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // isLoading changes set 0x2, which only mask 0xe contains, so only the refreshing state is
        // redone.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps changes made during the pass for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasErrorBoolean = false;
        java.lang.Boolean viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnRefresh = null;
        java.lang.Boolean viewModelHasError = null;
        com.minerex.android.frontale.ui.fragment.tiktok.TikTokViewModel viewModel = this.viewModel;
        com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController viewModelController = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. For example, flags of 0x1 give 0x1 & 0xd = 1, so
            // hasError is re-read and re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError1 = viewModel.getHasError();
                    }
                // A null view model passes null here, which removes the observer from a former
                // model's hasError.
                updateLiveDataRegistration(0, viewModelHasError1);


                    if (viewModelHasError1 != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasError = viewModelHasError1.getValue();
                    }


                    // read safeUnbox(viewModel.hasError.getValue())
                    viewModelHasErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasError);
            }
            // Mask 0xc covers only bits 0x4 and 0x8: the controller and onRefresh are not
            // observed, so an isLoading change (0x2 & 0xc = 0) leaves them untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.controller
                        viewModelController = viewModel.getController();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                // Slot 1 follows the current model's isLoading; null unregisters the previous one.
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
            // Both calls receive null when no view model is bound.
            com.minerex.android.frontale.util.ext.EpoxyRecyclerViewExtKt.setupController(this.recyclerView, viewModelController);
            com.minerex.android.frontale.util.ext.SwipeRefreshLayoutExtKt.setOnRefresh(this.swipeRefresh, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The refreshing state receives false when isLoading is null or unset.
            com.minerex.android.frontale.util.ext.SwipeRefreshLayoutExtKt.setRefreshing(this.swipeRefresh, viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Error text visibility comes from hasError, defaulting to false.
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
    private final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    private final android.widget.TextView errorText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
}
