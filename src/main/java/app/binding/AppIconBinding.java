/*
 * Abstract base for the app icon layout binding. Its constructor stores the app bar, card and list
 * views it is given, and subclasses implement setViewModel to bind the view model they hold.
 */
package app.binding;

/**
 * Base for the app icon layout (fragment_app_icon). It exposes the app bar, the change-icon card and
 * the icon list, plus the nullable AppIconViewModel that AppIconBindingImpl binds.
 */
public abstract class AppIconBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until a subclass's setViewModel stores one, so binding code has to cope with its
     * absence.
     */
    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.fragment.icon.AppIconViewModel viewModel;

    protected AppIconBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            androidx.cardview.widget.CardView cardView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView message,
            android.widget.TextView subMessage
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(
            @androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.icon.AppIconViewModel viewModel);
}
