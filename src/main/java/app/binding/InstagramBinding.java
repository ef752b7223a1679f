/*
 * Declares the binding for a post card. It exposes the image container and the video view to
 * callers, and holds eight nullable variables for a subclass to bind: the post's texts and URLs,
 * an image-or-video switch and a click delegate.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.fragment.instagram.InstagramEpoxyController;

public abstract class InstagramBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final VideoView videoView;
    // variables
    @Nullable
    protected String pubDate;
    @Nullable
    protected String imageUrl;
    @Nullable
    protected String link;
    @Nullable
    protected String author;
    /**
     * The switch is boxed, so it can be null, and a subclass decides how a null is read.
     */
    @Nullable
    protected Boolean showImage;
    @Nullable
    protected String text;
    @Nullable
    protected String videoUrl;
    @Nullable
    protected InstagramEpoxyController.Delegate delegate;

    protected InstagramBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root, final int sourceId, final LinearLayout contents, final FrameLayout imageContainer, final VideoView videoView) {
        super(bindingComponent, root, sourceId);
        this.imageContainer = imageContainer;
        this.videoView = videoView;
    }
}
