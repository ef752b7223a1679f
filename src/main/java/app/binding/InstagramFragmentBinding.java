/*
 * Declares the abstract base for the Instagram fragment layout. It exposes the Epoxy recycler view
 * and holds the nullable InstagramViewModel that a subclass binds. It inflates
 * R.layout.fragment_instagram: the one-argument inflate supplies DataBindingUtil's default
 * component and forwards to the two-argument form.
 */
package app.binding;

public abstract class InstagramFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.fragment.instagram.InstagramViewModel viewModel;

    protected InstagramFragmentBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            com.airbnb.epoxy.EpoxyRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(
            @androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.instagram.InstagramViewModel viewModel);

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.ui.fragment.instagram.InstagramViewModel getViewModel() {
        return viewModel;
    }

    //--------------------------------------
    // DATA BINDING
    //--------------------------------------

    @androidx.annotation.NonNull
    public static InstagramFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InstagramFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its container.
        return (InstagramFragmentBinding) inflateInternal(inflater, com.minerex.android.frontale.R.layout.fragment_instagram, null, false, bindingComponent);
    }
}
