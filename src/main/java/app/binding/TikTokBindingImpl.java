/*
 * Binds a TikTok list row through six setters that each store a value, OR their own dirty bit
 * under this object's lock, notify observers and request a rebind. executeBindings then takes and
 * clears all bits and updates only the views whose bits, or the full-invalidate bit 0x40, are set.
 * The thumbnail and title views are handed to the superclass constructor and read back through its
 * fields, while the card is kept here. The card's one ClickHandler uses source id 1 and reaches
 * onClick, which reads the item and the delegate at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController;
import com.minerex.android.frontale.ui.widget.LoadingImageView;
import com.minerex.android.frontale.util.ext.ImageViewExtKt;
import com.minerex.android.frontale.value.TikTokItem;

import callback.ClickHandler;

/**
 * Binds one TikTok row (row_tiktok): the thumbnail from imageUrl, the title from text, and a click
 * on the card hands the tikTok item to the delegate. pubDate and link are taken but shown nowhere.
 */
public class TikTokBindingImpl extends TikTokBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts or id-only views, mapBindings fills all three slots from the
        // view tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 tikTok, 0x2 text, 0x4 imageUrl, 0x8 pubDate, 0x10 link, 0x20 delegate,
    // 0x40 invalidate all
    private long mDirtyFlags = -1L;

    public TikTokBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 view slots: 0 card, 1 thumbnail, 2 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TikTokBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to handle;
        // the thumbnail and title casts fix slots 1 and 2.
        super(bindingComponent, root, 0
                , (LoadingImageView) bindings[1]
                , (TextView) bindings[2]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // There is one clickable view, so onClick never looks at its source id.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 tikTok, 11 text, 4 imageUrl, 9 pubDate, 6 link, 3 delegate.
        if (12 == variableId) {
            setTikTok((TikTokItem) variable);
        } else if (11 == variableId) {
            setText((java.lang.String) variable);
        } else if (4 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (9 == variableId) {
            setPubDate((java.lang.String) variable);
        } else if (6 == variableId) {
            setLink((java.lang.String) variable);
        } else if (3 == variableId) {
            setDelegate((TikTokEpoxyController.Delegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 on its own passes every mask in executeBindings, so one full pass rebinds all
            // views and attaches the listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setTikTok(@Nullable TikTokItem tikTok) {
        this.tikTok = tikTok;
        synchronized (this) {
            // No mask in executeBindings includes 0x1; the item is read only when the card is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPubDate(@Nullable String pubDate) {
        this.pubDate = pubDate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLink(@Nullable String link) {
        this.link = link;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDelegate(@Nullable TikTokEpoxyController.Delegate delegate) {
        this.delegate = delegate;
        synchronized (this) {
            // Like 0x1, bit 0x20 drives no view update; onClick reads the delegate field directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        TikTokItem tikTok = this.tikTok;
        // A null delegate drops the click; a null item is passed on as it is.
        TikTokEpoxyController.Delegate delegate = this.delegate;

        if (delegate != null) {
            delegate.onClick(tikTok);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps the bits set by a concurrent setter for the next pass
            // rather than losing them.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full invalidate, since it reads the current state
            // when clicked.
            this.cardView.setOnClickListener(clickCallback);
        }
        // Mask 0x44 is the imageUrl bit or the full-invalidate bit. If only setText ran, the flags
        // are 0x2: 0x2 & 0x44 is 0, so the image is not reloaded, while 0x2 & 0x42 is 0x2 and the
        // title is set.
        if ((dirtyFlags & 0x44L) != 0) {
            ImageViewExtKt.loadGlideImage(this.thumbnail, imageUrl, false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The adapter leaves the TextView alone when the new text equals what it already
            // shows.
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(final int mLocalFieldId, final java.lang.Object object, final int fieldId) {
        return false;
    }
}
