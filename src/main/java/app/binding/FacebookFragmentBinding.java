package app.binding;

/**
 * Base for the Facebook fragment layout. It exposes the image view and the FacebookLayout, both
 * non-null, for direct use.
 */
public abstract class FacebookFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView cover;

    @androidx.annotation.NonNull
    public final com.minerex.android.frontale.ui.widget.facebook.FacebookLayout timeline;

    protected FacebookFragmentBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            android.widget.ImageView imageView,
            com.minerex.android.frontale.ui.widget.facebook.FacebookLayout facebookLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cover = imageView;
        this.timeline = facebookLayout;
    }
}
