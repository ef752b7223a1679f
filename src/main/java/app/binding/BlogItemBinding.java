/*
 * Declares the abstract base for one blog row. The constructor passes the binding component, root
 * and observable slot count to ViewDataBinding. It keeps the description, title, image, date and
 * author views in public final fields so callers reach them without lookups. The protected
 * listener and item fields start null and are left for a subclass to set and bind.
 */
package app.binding;

/**
 * Base for one blog item row. It exposes five non-null views plus the nullable listener and
 * item that subclasses bind.
 */
public abstract class BlogItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionView;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final android.widget.TextView dateView;

    @androidx.annotation.NonNull
    public final android.widget.TextView authorView;

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.fragment.rss.widget.BlogItemAdapter.BlogItemAdapterListener listener;
    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.value.BlogItem item;

    protected BlogItemBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            android.widget.TextView descriptionView,
            android.widget.TextView titleView,
            android.widget.ImageView imageView,
            android.widget.Space space,
            android.widget.TextView dateView,
            android.widget.TextView authorView
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.dateView = dateView;
        this.authorView = authorView;
    }
}
