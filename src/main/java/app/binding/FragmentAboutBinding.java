/*
 * Binds the About screen's layout by pulling the root layout and four buttons out of the inflated
 * view by tag and giving each button its own ClickHandler with a source id from 1 to 4. Setters
 * and executeBindings share mDirtyFlags under this object's lock: a setter sets a bit and requests
 * a rebind, and the bind pass takes and clears all bits at once. The only view work the bind pass
 * does is attaching the four listeners, and every click then comes back through onClick here.
 */
package app.binding;

/**
 * Binds fragment_about to an AboutViewModel: the four buttons call the view model's click
 * handlers, which read the view model at click time. Dirty bits: 0x1 viewModel, 0x2 full
 * invalidate.
 */
public class FragmentAboutBinding extends androidx.databinding.ViewDataBinding implements callback.ClickHandler.ClickCallback {

    /**
     * With both tables null, mapBindings has no included layouts or id-only views to look up, so
     * every slot is filled from the view tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.fragment.AboutViewModel viewModel;

    public FragmentAboutBinding(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        // Five views are found by tag: 0 root, 1 open source, 2 privacy policy, 3 review, 4 twitter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openSourceButton = (android.widget.Button) bindings[1];
        this.openSourceButton.setTag(null);
        this.privacyPolicyButton = (android.widget.Button) bindings[2];
        this.privacyPolicyButton.setTag(null);
        this.reviewButton = (android.widget.Button) bindings[3];
        this.reviewButton.setTag(null);
        this.twitterButton = (android.widget.Button) bindings[4];
        this.twitterButton.setTag(null);
        // Ties the root view to this binding so the data binding library can find the binding from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback4 = new callback.ClickHandler(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone is enough because executeBindings tests
                // no other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // 14 is the id for viewModel. Other ids return false.
        if (14 == variableId) {
            setViewModel((com.minerex.android.frontale.ui.fragment.AboutViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.AboutViewModel ViewModel) {
        // The field is written outside the lock and onClick reads it without one, so a click uses
        // whichever model was stored last.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a bind pass that changes no view, since executeBindings tests only
            // 0x2; the new model reaches clicks through the field instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.ui.fragment.AboutViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a setter running during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the view model only when clicked, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.openSourceButton.setOnClickListener(mCallback1);
            this.privacyPolicyButton.setOnClickListener(mCallback2);
            this.reviewButton.setOnClickListener(mCallback3);
            this.twitterButton.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minerex.android.frontale.ui.fragment.AboutViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: viewModel.onClickOpenSourceButton(); break;
            case 2: viewModel.onClickPrivacyPolicy(); break;
            case 3: viewModel.onClickReview(); break;
            case 4: viewModel.onClickTwitterButton(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.Button openSourceButton;
    @androidx.annotation.NonNull
    private final android.widget.Button privacyPolicyButton;
    @androidx.annotation.NonNull
    private final android.widget.Button reviewButton;
    @androidx.annotation.NonNull
    private final android.widget.Button twitterButton;
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
}
