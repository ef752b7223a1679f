/*
 * Binds one app icon row. setAppIcon stores the icon and sets bit 0x1, and invalidateAll sets bit
 * 0x2. On either bit, executeBindings hands the icon to AppIconAdapterKt.setAppIcon for the image
 * and sets the title to the icon's toString(). Nothing is observed, so the row changes only
 * through those two calls.
 */
package app.binding;

public class AppIconRowBindingImpl extends AppIconRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is located by ID; all three slots come from binding tags, hence the size 3 given
        // to mapBindings.
        sViewsWithIds = null;
    }

    public AppIconRowBindingImpl(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppIconRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots: this row registers nothing, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass bind even if setAppIcon is never called; both views then
        // receive null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 maps to setAppIcon; any other id returns false.
        if (1 == variableId) {
            setAppIcon((com.minerex.android.frontale.value.AppIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppIcon(@androidx.annotation.Nullable com.minerex.android.frontale.value.AppIcon AppIcon) {
        this.appIcon = AppIcon;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so the next pass refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minerex.android.frontale.value.AppIcon appIcon = this.appIcon;
        java.lang.String appIconToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null icon leaves the title text null, and setText is still called with that
                // null.
                if (appIcon != null) {
                    // read appIcon.toString()
                    appIconToString = appIcon.toString();
                }
        }
        // Both views share mask 0x3: for example, setAppIcon gives flags 0x1 and 0x1 & 0x3 is 1,
        // so the image and the title are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minerex.android.frontale.ui.base.AppIconAdapterKt.setAppIcon(this.iconView, appIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, appIconToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appIcon
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    //end
    // variables
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
}
