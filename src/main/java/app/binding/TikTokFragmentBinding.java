/*
 * Declares the abstract base for the TikTok fragment layout. It exposes the Epoxy recycler view as
 * a public final field, and it holds the nullable TikTokViewModel that a subclass stores in
 * setViewModel and that getViewModel returns.
 */
package app.binding;

public abstract class TikTokFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.fragment.tiktok.TikTokViewModel viewModel;

    protected TikTokFragmentBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            com.airbnb.epoxy.EpoxyRecyclerView recyclerView
    ) {
        // localFieldCount reserves observable slots for the subclass; TikTokFragmentBindingImpl
        // passes 2.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(
            @androidx.annotation.Nullable com.minerex.android.frontale.ui.fragment.tiktok.TikTokViewModel viewModel);

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.ui.fragment.tiktok.TikTokViewModel getViewModel() {
        return viewModel;
    }

}
