/*
 * Declares the binding for a short-video item. It exposes a loading thumbnail and a title view to
 * callers, and holds nullable variables for the item, its text, date, image URL and link, and a
 * click delegate, which subclasses store and bind.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController;
import com.minerex.android.frontale.ui.widget.LoadingImageView;
import com.minerex.android.frontale.value.TikTokItem;

public abstract class TikTokBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LoadingImageView thumbnail;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected String text;
    @Nullable
    protected String pubDate;
    @Nullable
    protected TikTokItem tikTok;
    @Nullable
    protected String imageUrl;
    @Nullable
    protected String link;
    @Nullable
    protected TikTokEpoxyController.Delegate delegate;

    /**
     * Only the two views are kept; the variables stay null until a subclass sets them.
     */
    protected TikTokBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root, final int sourceId, final LoadingImageView thumbnail, final TextView titleView) {
        super(bindingComponent, root, sourceId);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
    }
}
