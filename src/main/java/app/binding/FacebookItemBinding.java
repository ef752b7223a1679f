/*
 * Declares the abstract base for one Facebook item row. It passes the binding component, root and
 * third value to ViewDataBinding, and keeps the container, image, date and title views in public
 * final fields. setModel is left to a subclass, and getModel returns whatever ViewHolder.ViewModel
 * is stored, which is null until set.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.widget.facebook.ViewHolder;

public abstract class FacebookItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected ViewHolder.ViewModel model;

    protected FacebookItemBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root, final int sourceId, final ConstraintLayout container, final ImageView imageView, final TextView dateView, final TextView titleView) {
        // The third value goes to ViewDataBinding as its local field count, the number of
        // observable slots a subclass may register.
        super(bindingComponent, root, sourceId);
        this.container = container;
        this.imageView = imageView;
        this.dateView = dateView;
        this.titleView = titleView;
    }
    public abstract void setModel(@Nullable ViewHolder.ViewModel model);
    @Nullable
    public ViewHolder.ViewModel getModel() {
        return model;
    }
}
