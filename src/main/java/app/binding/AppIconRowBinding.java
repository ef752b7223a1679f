/*
 * Declares the abstract binding for one app icon row. It holds the nullable AppIcon that a
 * subclass binds and leaves setAppIcon to that subclass. Its inflate methods load
 * R.layout.row_app_icon: the three-argument form supplies DataBindingUtil's default component and
 * forwards to the four-argument form.
 */
package app.binding;

public abstract class AppIconRowBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.value.AppIcon appIcon;

    protected AppIconRowBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAppIcon(
            @androidx.annotation.Nullable com.minerex.android.frontale.value.AppIcon appIcon);

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.value.AppIcon getAppIcon() {
        // Returns the icon as last stored; in AppIconRowBindingImpl only setAppIcon writes it, so
        // this is null until that call.
        return appIcon;
    }

    //--------------------------------------
    // DATA BINDING
    //--------------------------------------

    @androidx.annotation.NonNull
    public static AppIconRowBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.Nullable
    public static AppIconRowBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent)
    {
        // The result of inflateInternal is cast to this type, so the layout must produce an
        // AppIconRowBinding.
        return (AppIconRowBinding) inflateInternal(inflater, com.minerex.android.frontale.R.layout.row_app_icon, root, attachToRoot, bindingComponent);
    }

}
