/*
 * Binds a post's date, image URL, link, author, show-image switch, text, video URL and click
 * delegate to a card. Each is a plain value with its own setter, which stores it, ORs in its dirty
 * bit, notifies its id and requests a rebind. executeBindings updates only the views whose mask
 * holds a set bit, where each mask pairs one variable's bit with the invalidate-all bit 0x100. The
 * switch chooses between the thumbnail and the video view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.fragment.instagram.InstagramEpoxyController;
import com.minerex.android.frontale.util.ext.ImageViewExtKt;
import com.minerex.android.frontale.util.ext.VideoViewExtKt;
import com.minerex.android.frontale.util.ext.ViewExtKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

/**
 * Each plain variable has its own dirty bit. A click on the card calls the delegate with the
 * current link.
 */
public class InstagramBindingImpl extends InstagramBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by these resource ids instead of by binding tags. The
        // constructor reads them as the image container and the contents layout.
        sViewsWithIds.put(com.google.android.material.R.id.image, 6);
        sViewsWithIds.put(com.minerex.android.frontale.R.id.contents, 7);
    }

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView thumbnail;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView authorView;
    @NonNull
    private final TextView dateView;
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 pubDate, 0x2 imageUrl, 0x4 link, 0x8 author, 0x10 showImage,
    // 0x20 delegate, 0x40 text, 0x80 videoUrl, 0x100 invalidate all
    private long mDirtyFlags = -1L;

    public InstagramBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: 0 card, 1 thumbnail, 2 video, 3 description, 4 author, 5 date, 6 image
        // container, 7 contents, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InstagramBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[6]
                , (VideoView) bindings[2]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.authorView = (TextView) bindings[4];
        this.authorView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        // Sets only 0x100, which every mask in executeBindings contains, so the first pass fills
        // all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids must match notifyPropertyChanged in each setter: 9 pubDate, 4 imageUrl, 6 link, 2
        // author, 10 showImage, 3 delegate, 11 text, 13 videoUrl.
        if (9 == variableId) {
            setPubDate((java.lang.String) variable);
        } else if (4 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (6 == variableId) {
            setLink((java.lang.String) variable);
        } else if (2 == variableId) {
            setAuthor((java.lang.String) variable);
        } else if (10 == variableId) {
            setShowImage((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setDelegate((InstagramEpoxyController.Delegate) variable);
        } else if (11 == variableId) {
            setText((java.lang.String) variable);
        } else if (13 == variableId) {
            setVideoUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 alone already selects every block.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public void setAuthor(@Nullable String author) {
        this.author = author;
        synchronized (this) {
            // 0x8 matches only mask 0x108, so just the author text is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDelegate(@Nullable InstagramEpoxyController.Delegate delegate) {
        this.delegate = delegate;
        synchronized (this) {
            // Like the link, the delegate is read in onClick and is bound to no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // 0x2 matches only mask 0x102, so just the thumbnail reload runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLink(@Nullable String link) {
        this.link = link;
        synchronized (this) {
            // link has no view. It only changes what onClick passes on, so no block tests 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPubDate(@Nullable String pubDate) {
        this.pubDate = pubDate;
        synchronized (this) {
            // 0x1 matches only mask 0x101, so just the date text is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setShowImage(@Nullable Boolean showImage) {
        this.showImage = showImage;
        synchronized (this) {
            // 0x10 matches mask 0x110, so both media views change visibility together in one pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // 0x40 matches only mask 0x140, so just the description text is rebound.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
        synchronized (this) {
            // 0x80 matches only mask 0x180, so the video is set up again only when its URL changes
            // or on a full pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        String link = this.link;
        // Snapshot so a concurrent setter cannot change it mid-call. A null link is still passed
        // to the delegate.
        InstagramEpoxyController.Delegate delegate = this.delegate;

        boolean delegateJavaLangObjectNull = false;
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {
            delegate.onClick(link);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pubDate = this.pubDate;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String author = this.author;
        java.lang.Boolean showImage = this.showImage;
        java.lang.String text = this.text;
        java.lang.String videoUrl = this.videoUrl;
        boolean showImageUnboxed = false;
        boolean showImageUnboxedNot = false;

        // 0x110 is showImage (0x10) or invalidate all (0x100).
        if ((dirtyFlags & 0x110L) != 0) {
            // read safeUnbox(showImage)
            showImageUnboxed = ViewDataBinding.safeUnbox(showImage);
            // read safeUnbox(!safeUnbox(showImage))
            showImageUnboxedNot = ViewDataBinding.safeUnbox(!showImageUnboxed);
        }
        // Attached once per full pass; new links and delegates reach clicks through the fields
        // that onClick reads.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Example: a null showImage unboxes to false, so the thumbnail gets false and the
            // video view true. With TRUE, the thumbnail gets true and the video view false.
            ViewExtKt.setVisible(this.thumbnail, showImageUnboxed);
            ViewExtKt.setVisible(this.videoView, showImageUnboxedNot);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The image still loads while the thumbnail is hidden, because this block tests only
            // the URL and invalidate-all bits.
            ImageViewExtKt.loadGlideImage(this.thumbnail, imageUrl, false);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, text);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.authorView, author);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, pubDate);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null video URL is passed to setupVideo as is.
            VideoViewExtKt.setupVideo(this.videoView, videoUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including invalidate-all, means a pass is still owed.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(final int mLocalFieldId, final java.lang.Object object, final int fieldId) {
        // No observables are registered here, so nothing can report a change.
        return false;
    }
}
