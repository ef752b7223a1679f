/*
 * Binds the dialog_tiktok layout to one TikTokItem by passing the item's video string to
 * setupVideo on the VideoView. setItem and invalidateAll each mark a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes the video
 * when either bit is set.
 */
package app.binding;

/**
 * Binds dialog_tiktok to a TikTokItem: the video view plays the item's video. Dirty bits: 0x1 item,
 * 0x2 full invalidate.
 */
public class DialogTiktokBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because each view is located by its layout tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.value.TikTokItem item;

    public DialogTiktokBinding(
            @androidx.annotation.NonNull
            androidx.databinding.DataBindingComponent bindingComponent,

            @androidx.annotation.NonNull
            android.view.View root) {
        // Two views are found by tag: 0 root, 1 videoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogTiktokBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields: the item is a plain value, so changes inside it trigger no rebind,
        // and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoView = (android.widget.VideoView) bindings[1];
        this.videoView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it requests reads
        // videoView.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because executeBindings tests 0x3 and so
                // the 0x2 bit alone refreshes the video.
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
        // 5 is the id for item. Other ids return false.
        if (5 == variableId) {
            setItem((com.minerex.android.frontale.value.TikTokItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@androidx.annotation.Nullable com.minerex.android.frontale.value.TikTokItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.value.TikTokItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem call during binding raises a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minerex.android.frontale.value.TikTokItem item = this.item;
        java.lang.String itemVideo = null;

        // 0x3 = 0x1 | 0x2, so a new item or a full invalidate each refreshes the video.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.video
                    itemVideo = item.getVideo();
                }
            // With a null item, itemVideo stays null and null is passed on to setupVideo.
            com.minerex.android.frontale.util.ext.VideoViewExtKt.setupVideo(this.videoView, itemVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.VideoView videoView;
}
