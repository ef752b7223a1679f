/*
 * Keeps the app icon screen in step with an AppIconViewModel. setViewModel and the listeners on
 * two ObservableBooleans OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, clears them and touches only the views they cover. Every read and write of
 * mDirtyFlags happens under this object's lock. The title's click listener is the ClickHandler
 * built with this object and source id 1, and onClick calls changeAppIconExecute on whatever view
 * model is bound at that moment.
 */
package app.binding;

import com.minerex.android.frontale.util.ext.ViewExtKt;

/**
 * Binds the app icon layout to an AppIconViewModel. Dirty bits: 0x1 showChangeIconCard, 0x2
 * isAdLoading, 0x4 viewModel, 0x8 full invalidate. Each view updates only when a bit it depends on
 * is set.
 */
public class AppIconBindingImpl extends AppIconBinding implements callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by ID rather than by binding tag fill slots 5 to 7, after the tagged slots 0
        // to 4, which is why mapBindings below sizes the array at 8.
        sViewsWithIds.put(com.google.android.material.R.id.message, 5);
        sViewsWithIds.put(com.minerex.android.frontale.R.id.subMessage, 6);
        sViewsWithIds.put(com.minerex.android.frontale.R.id.icons, 7);
    }

    public AppIconBindingImpl(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot; the
        // private constructor casts each slot to a fixed type, so moving a view to another slot in
        // the layout breaks those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register: slot 0 for
        // showChangeIconCard and slot 1 for isAdLoading, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.cardview.widget.CardView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
        // Clearing the binding tags left by inflation lets these views act as plain views;
        // setRootTag then ties the root to this binding so DataBindingUtil.getBinding can find it.
        this.appBar.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // Only the full-refresh bit is set, so the first pass updates every view and attaches the
        // click listener even before any view model is given.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x8 alone satisfies every mask executeBindings tests (0xd, 0xe,
     * 0x8), so older bits would add nothing.
     */
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 14 is accepted; any other id leaves the view model alone and returns
        // false.
        if (14 == variableId) {
            setViewModel((com.minerex.android.frontale.ui.fragment.icon.AppIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.icon.AppIconViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so swapping the view model re-reads both
            // observables and moves their registrations, but the click listener (mask 0x8) is left
            // as it was.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs property callbacks on this binding itself; requestRebind
        // only schedules executeBindings rather than running it here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowChangeIconCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowChangeIconCard(androidx.databinding.ObservableBoolean ViewModelShowChangeIconCard, int fieldId) {
        // fieldId 0 is how an ObservableBoolean reports a new value; returning true makes the base
        // class request a rebind, and bit 0x1 appears only in mask 0xd, so just the card is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdLoading(androidx.databinding.ObservableBoolean ViewModelIsAdLoading, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that lands while views
        // are being updated sets fresh bits and is handled by the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minerex.android.frontale.ui.fragment.icon.AppIconViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelShowChangeIconCard = null;
        boolean viewModelShowChangeIconCardGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAdLoading = null;
        boolean viewModelIsAdLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0x1, 0x4 and 0x8. After only isAdLoading toggles, the flags are 0x2 and
            // 0x2 & 0xd is 0, so the card observable is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showChangeIconCard
                        viewModelShowChangeIconCard = viewModel.getShowChangeIconCard();
                    }
                // Runs even when the view model is null: registering null in slot 0 drops the
                // listener on a previous model's observable, so a replaced model can no longer
                // mark this binding dirty.
                updateRegistration(0, viewModelShowChangeIconCard);


                    if (viewModelShowChangeIconCard != null) {
                        // read viewModel.showChangeIconCard.get()
                        viewModelShowChangeIconCardGet = viewModelShowChangeIconCard.get();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8; with flags 0x2 this branch runs and reads only
            // isAdLoading.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdLoading
                        viewModelIsAdLoading = viewModel.isAdLoading();
                    }
                updateRegistration(1, viewModelIsAdLoading);


                    if (viewModelIsAdLoading != null) {
                        // read viewModel.isAdLoading.get()
                        viewModelIsAdLoadingGet = viewModelIsAdLoading.get();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no observable the value stays false, and setVisible receives
            // false.
            ViewExtKt.setVisible(this.cardView, viewModelShowChangeIconCardGet);
        }
        // The listener depends on no variable, so it is attached only on a full refresh, normally
        // once, from the constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtKt.setVisible(this.progressBar, viewModelIsAdLoadingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.minerex.android.frontale.ui.fragment.icon.AppIconViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; a tap while none is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changeAppIconExecute();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showChangeIconCard
        flag 1 (0x2L): viewModel.isAdLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    //end
    // variables
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 view; executeBindings gives it the click listener.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    /**
     * Slot 4 view; its visibility follows isAdLoading under mask 0xe.
     */
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar progressBar;
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    // callback impls end
}
