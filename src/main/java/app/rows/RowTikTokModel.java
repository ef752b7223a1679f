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
import com.minerex.android.frontale.R;
import com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController;
import com.minerex.android.frontale.value.TikTokItem;

/**
 * Data-binding row model for layout row_tiktok, holding a TikTokItem plus text fields. setDataBindingVariables(binding) passes
 * every field to setVariable, while setDataBindingVariables(binding, previous) passes only those changed since the previous model.
 */
public class RowTikTokModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TikTokRowBuilder {
    private OnModelBoundListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;
    private TikTokItem tikTok;
    private String text;
    private String imageUrl;
    private String pubDate;
    private String link;
    private TikTokEpoxyController.Delegate delegate;

    /**
     * Full bind. Each field goes to setVariable under a fixed id, and a false result ends the bind with the
     * matching exception, so row_tiktok has to accept all six ids. A new field needs a line here
     * and in setDataBindingVariables(binding, previous), equals, hashCode and toString.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(12, tikTok)) {
            throw new IllegalStateException("The attribute tikTok was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(11, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(4, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(9, pubDate)) {
            throw new IllegalStateException("The attribute pubDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(6, link)) {
            throw new IllegalStateException("The attribute link was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(3, delegate)) {
            throw new IllegalStateException("The attribute delegate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind against the previously shown model. A model of another type tells nothing about
     * the view, so all fields go through setDataBindingVariables(binding).
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel r_2) {
        if (!(r_2 instanceof RowTikTokModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // A field is passed only when it changed, with null equal to null. tikTok is compared with
        // TikTokItem.equals, so that type decides when the whole item is passed again. The ids
        // must match setDataBindingVariables(binding).
        RowTikTokModel that = (RowTikTokModel) r_2;
        if (tikTok != null ? !tikTok.equals(that.tikTok) : that.tikTok != null) {
            viewDataBinding.setVariable(12, tikTok);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            viewDataBinding.setVariable(11, text);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            viewDataBinding.setVariable(4, imageUrl);
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            viewDataBinding.setVariable(9, pubDate);
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            viewDataBinding.setVariable(6, link);
        }

        // The delegate counts only as null or not, as in equals and hashCode, so a different
        // non-null delegate passes nothing here.
        if ((delegate == null) != (that.delegate == null)) {
            viewDataBinding.setVariable(3, delegate);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (visibilityStateListener_epoxyGeneratedModel != null) {
            visibilityStateListener_epoxyGeneratedModel.onModelUnbound(this, holder);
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

    /**
     * Listeners and the delegate count only by presence. The data fields are compared by value,
     * with tikTok compared through TikTokItem.equals.
     */
    @Override
    public boolean equals(Object o) {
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

        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityStateListener_epoxyGeneratedModel == null) != (that.visibilityStateListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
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
        return (delegate == null) == (that.delegate == null);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder info, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RowTikTokModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Must stay in step with equals: presence-only fields add 1 or 0 and the others add their
     * hash, each folded as result = 31 * result + part.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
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
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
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
