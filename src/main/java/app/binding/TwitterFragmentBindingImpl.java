/*
 * Pushes a TwitterListener and a TimelineParameter onto the TwitterTimelineLayout that is this
 * layout's root. setListener and setParameter each set their own dirty bit and schedule a rebind.
 * executeBindings then calls only the matching TwitterTimelineLayoutKt function, while
 * invalidateAll's bit 0x4 makes it call both. Nothing is observed, so onFieldChange never requests
 * a rebind.
 */
package app.binding;

public class TwitterFragmentBindingImpl extends TwitterFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public TwitterFragmentBindingImpl(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        // The timeline is the root and the only tagged view, so the slot array has one entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TwitterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The timeline in slot 0 goes to the base class, and no observable slots are reserved.
        super(bindingComponent, root, 0
                , (com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayout) bindings[0]);
        // initialize components
        this.timelineLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x5, so a full pass applies the parameter and the
                // listener.
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 8 select the listener and parameter setters; any other id returns false.
        if (7 == variableId) {
            setListener((com.minerex.android.frontale.ui.widget.twitter.TwitterListener) variable);
        }
        else if (8 == variableId) {
            setParameter((com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.minerex.android.frontale.ui.widget.twitter.TwitterListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setParameter(@androidx.annotation.Nullable com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter Parameter) {
        this.parameter = Parameter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        // Both fields are read once into locals, so a pass applies one consistent pair even if a
        // setter runs meanwhile.
        com.minerex.android.frontale.ui.widget.twitter.TwitterListener android_listener = listener;
        com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter parameter = this.parameter;
        // 0x6 is bits 0x2 and 0x4. For example, after setListener alone the flags are 0x1, so 0x1
        // & 0x6 = 0 skips the parameter, while 0x1 & 0x5 = 1 reapplies only the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // When both are dirty, as on the first pass with flags 0x4, the parameter is applied
            // before the listener.
            com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayoutKt.setTimelineParameter(this.timelineLayout, parameter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayoutKt.setTwitterListener(this.timelineLayout, android_listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): parameter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    //end
}
