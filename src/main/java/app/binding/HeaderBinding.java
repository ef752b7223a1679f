/*
 * Declares the header layout's binding. It exposes an error text view and a spacer view, and holds
 * a header view model that subclasses store through setModel and callers read back with getModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.widget.facebook.Header;

public abstract class HeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView errorView;
    // variables
    @Nullable
    protected Header.ViewModel model;
    @Nullable
    public final View spacerView;

    /**
     * The views arrive already resolved from the inflated layout; this base only keeps them.
     */
    protected HeaderBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root, final int sourceId, final TextView errorView, final View spacerView) {
        super(bindingComponent, root, sourceId);
        this.errorView = errorView;
        this.spacerView = spacerView;
    }
    public abstract void setModel(@Nullable Header.ViewModel model);
    @Nullable
    public Header.ViewModel getModel() {
        return model;
    }
}
