/*
 * Binds the Facebook fragment layout, which declares no variables. The constructor maps the root
 * frame, the cover image and the timeline, hands the latter two to the base class and marks the
 * binding dirty. executeBindings only clears that mark, so hasPendingBindings is true until the
 * first pass and false after it, and onFieldChange never requests a rebind.
 */
package app.binding;

public class FacebookFragmentBindingImpl extends app.binding.FacebookFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The cover and timeline are found by ID and take slots 1 and 2, after the root's tagged
        // slot 0, so mapBindings is given 3.
        sViewsWithIds.put(com.minerex.android.frontale.R.id.cover, 1);
        sViewsWithIds.put(com.minerex.android.frontale.R.id.timeline, 2);
    }

    public FacebookFragmentBindingImpl(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FacebookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are reserved, since this layout observes nothing.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1], (com.minerex.android.frontale.ui.widget.facebook.FacebookLayout) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value simply means a pass is
                // pending.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
}
