/*
 * Builds one TikTok row in an Epoxy list that uses data binding. It holds a TikTokItem, four text
 * fields and a controller delegate, filled through TikTokRowBuilder's chained setters. Each data
 * setter calls onMutation before it writes. addTo registers the model, and the pre- and post-bind
 * hooks compare the current state with the state recorded then. equals and hashCode track the same
 * fields that binding passes to row_tiktok, so diffing, the state checks and the view work from
 * one set of values.
 */
package app.rows;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.minerex.android.frontale.BR;
import com.minerex.android.frontale.R;
import com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController;
import com.minerex.android.frontale.value.TikTokItem;

/**
 * Data-binding row model for layout row_tiktok, holding a TikTokItem plus text fields. setDataBindingVariables(binding) passes
 * every field to setVariable, while setDataBindingVariables(binding, previous) passes only those changed since the previous model.
 */
public class RowTikTokModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TikTokRowBuilder {
    /**
     * Called from handlePostBind after each bind. equals and hashCode see only whether it is set.
     */
    private OnModelBoundListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind, after the base class has handled the holder.
     */
    private OnModelUnboundListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Counts only as null or not, in equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Same as the field above: only its presence matters.
     */
    private OnModelVisibilityChangedListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Compared through TikTokItem's own equals and hashCode. That type decides when two rows count
     * as equal and when the item is passed to the view again.
     */
    private TikTokItem tikTok;
    private String text;
    private String imageUrl;
    private String pubDate;
    private String link;
    /**
     * Bound with the other fields but compared only by presence. A different non-null delegate
     * leaves equals, hashCode and the partial bind unchanged.
     */
    private TikTokEpoxyController.Delegate delegate;

    /**
     * Full bind. Each field goes to setVariable under a fixed id, and a false result ends the bind with the
     * matching exception, so row_tiktok has to accept all six ids. A new field needs a line here
     * and in setDataBindingVariables(binding, previous), equals, hashCode and toString.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // tikTok is checked first. If row_tiktok lacks that variable, the exception comes before
        // any text field is set.
        if (!viewDataBinding.setVariable(BR.tikTok, tikTok)) {
            throw new IllegalStateException("The attribute tikTok was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.imageUrl, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.pubDate, pubDate)) {
            throw new IllegalStateException("The attribute pubDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.link, link)) {
            throw new IllegalStateException("The attribute link was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // The delegate is passed even when null, so row_tiktok needs the variable even for rows
        // built without setDelegate.
        if (!viewDataBinding.setVariable(BR.delegate, delegate)) {
            throw new IllegalStateException("The attribute delegate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind against the previously shown model. A model of another type tells nothing about
     * the view, so all fields go through setDataBindingVariables(binding).
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof RowTikTokModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // A field is passed only when it changed, with null equal to null. tikTok is compared with
        // TikTokItem.equals, so that type decides when the whole item is passed again. The ids
        // must match setDataBindingVariables(binding).
        RowTikTokModel that = (RowTikTokModel) previousModel;
        if (tikTok != null ? !tikTok.equals(that.tikTok) : that.tikTok != null) {
            // setVariable's result is not checked in this method. Only the full bind catches a
            // layout without a variable.
            viewDataBinding.setVariable(BR.tikTok, tikTok);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            viewDataBinding.setVariable(BR.text, text);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            viewDataBinding.setVariable(BR.imageUrl, imageUrl);
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            viewDataBinding.setVariable(BR.pubDate, pubDate);
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            viewDataBinding.setVariable(BR.link, link);
        }

        if ((delegate == null) != (that.delegate == null)) {
            // Only a switch between null and non-null reaches the view. Two different non-null
            // delegates leave the earlier one bound.
            viewDataBinding.setVariable(BR.delegate, delegate);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Data setters call onMutation() before writing the field; keep that order in new ones.
     */
    @Override
    public RowTikTokModel setDelegate(TikTokEpoxyController.Delegate delegate) {
        onMutation();
        this.delegate = delegate;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Another type, including RowInstagramModel, is unequal.
        // super.equals then compares the base model's own state.
        if (o == this) {
            return true;
        }
        if (!(o instanceof RowTikTokModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RowTikTokModel that = (RowTikTokModel) o;

        // Listener presence is compared first, so a model with a bound listener never equals one
        // without.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Uses TikTokItem.equals, the same test the partial bind uses to decide whether to pass
        // the item again.
        if (tikTok != null ? !tikTok.equals(that.tikTok) : that.tikTok != null) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            return false;
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }
        // As in the partial bind, only null versus non-null matters for the delegate.
        return (delegate == null) == (that.delegate == null);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before the state check, so a change it makes to this model is
        // compared against the state recorded when the model was added.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before any variable is set, so a change made between addTo and binding gets its own
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RowTikTokModel id(long id) {
        // Returns this typed as RowTikTokModel so a chain can continue with the row setters.
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals in the same order, with 1 or 0 for each listener and the delegate. Two
        // models that differ only in their non-null delegate both add 1 at the end, so the hashes
        // stay equal.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Depends on TikTokItem.hashCode. The state checks in handlePreBind and handlePostBind go
        // through hashCode, so they see the item only as that method reports it.
        result = 31 * result + (tikTok != null ? tikTok.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (pubDate != null ? pubDate.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (delegate != null ? 1 : 0);
        return result;
    }

    /**
     * Goes through super.id and, unlike the data setters, does not call onMutation() here.
     */
    @Override
    public RowTikTokModel setRowId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RowTikTokModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public RowTikTokModel setLink(String link) {
        onMutation();
        this.link = link;
        return this;
    }

    @Override
    public RowTikTokModel setPubDate(String pubDate) {
        onMutation();
        this.pubDate = pubDate;
        return this;
    }

    @Override
    public RowTikTokModel setText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public RowTikTokModel setTikTok(TikTokItem tikTok) {
        onMutation();
        this.tikTok = tikTok;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first. Then addWithDebugValidation records, when Epoxy's debug
        // validation is on, the state later compared by the bind hooks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Lists the data fields, with tikTok printed through its own toString, then appends the
        // base model's toString. Listeners are left out.
        return "RowTiktokBindingModel_{" +
                "tikTok=" + tikTok +
                ", text=" + text +
                ", imageUrl=" + imageUrl +
                ", pubDate=" + pubDate +
                ", link=" + link +
                ", delegate=" + delegate +
                "}" + super.toString();
    }

    /**
     * Layout for this row. setDataBindingVariables(binding) throws unless setVariable accepts every id, so it has to fit all six fields.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.row_tiktok;
    }
}
