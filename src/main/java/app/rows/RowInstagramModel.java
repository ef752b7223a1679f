/*
 * Builds one Instagram row in an Epoxy list that uses data binding. Chained setters from
 * InstagramRowBuilder fill eight data fields. addTo registers the model with a controller. Epoxy
 * calls handlePreBind before it sets the binding variables and handlePostBind after. unbind runs
 * when the view is released. Each data setter calls onMutation before it writes. equals and
 * hashCode cover the same fields that binding passes, so Epoxy's diffing and its checks against
 * the state recorded at addTo agree with what the view shows.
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
import com.minerex.android.frontale.ui.fragment.instagram.InstagramEpoxyController;

/**
 * Data-binding row model for layout row_instagram. setDataBindingVariables(binding) passes every field to setVariable under a fixed
 * variable id, while setDataBindingVariables(binding, previous) passes only those changed since the previous model. Listener fields and
 * the delegate count only by presence.
 */
public class RowInstagramModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, InstagramRowBuilder {
    /**
     * Called from handlePostBind after each bind and before the post-bind state check. equals and
     * hashCode count only whether it is set.
     */
    private OnModelBoundListener<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind, after super.unbind has handled the holder.
     */
    private OnModelUnboundListener<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Compared only by presence in equals and hashCode. Two models that hold different non-null
     * listeners of this kind count as equal.
     */
    private OnModelVisibilityStateChangedListener<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Like the field above, it counts only by being null or not.
     */
    private OnModelVisibilityChangedListener<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String text;
    private String imageUrl;
    private String videoUrl;
    private String pubDate;
    private String author;
    /**
     * Boxed, so null is a third state next to true and false. It reaches the layout as is, null
     * included.
     */
    private Boolean showImage;
    private String link;
    /**
     * Passed to the layout but compared only as null or non-null. Replacing one non-null delegate
     * with another changes neither equals, hashCode nor the partial bind.
     */
    private InstagramEpoxyController.Delegate delegate;

    /**
     * Full bind. A false result from setVariable for any field ends the bind with the matching exception, so
     * row_instagram has to accept all eight ids. A new field needs a line here and in setDataBindingVariables(binding, previous), equals,
     * hashCode and toString.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // The checks run in this order, so if text is missing from the layout the exception comes
        // before any later field has been set.
        if (!viewDataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.imageUrl, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.videoUrl, videoUrl)) {
            throw new IllegalStateException("The attribute videoUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.pubDate, pubDate)) {
            throw new IllegalStateException("The attribute pubDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.author, author)) {
            throw new IllegalStateException("The attribute author was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.showImage, showImage)) {
            throw new IllegalStateException("The attribute showImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.link, link)) {
            throw new IllegalStateException("The attribute link was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // setVariable runs even when delegate is null, so a row built without setDelegate still
        // needs a delegate variable in row_instagram to pass this check.
        if (!viewDataBinding.setVariable(BR.delegate, delegate)) {
            throw new IllegalStateException("The attribute delegate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind against the model previously shown in this view. A previous model of another
     * type says nothing about the view's values, so everything goes through setDataBindingVariables(binding).
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof RowInstagramModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // A field is passed to setVariable only when it differs, with null equal to null. The id for each
        // field must match the one used in setDataBindingVariables(binding), or a partial bind would pass the value under a
        // different id than the full bind did.
        RowInstagramModel that = (RowInstagramModel) previousModel;
        if (text != null ? !text.equals(that.text) : that.text != null) {
            // The boolean result of setVariable is ignored in this method. A layout that lacks a
            // variable is caught only by the full bind.
            viewDataBinding.setVariable(BR.text, text);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            viewDataBinding.setVariable(BR.imageUrl, imageUrl);
        }
        if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) {
            viewDataBinding.setVariable(BR.videoUrl, videoUrl);
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            viewDataBinding.setVariable(BR.pubDate, pubDate);
        }
        if (author != null ? !author.equals(that.author) : that.author != null) {
            viewDataBinding.setVariable(BR.author, author);
        }
        // Boolean.equals compares values. A change from null to false is passed on, while true
        // followed by true is skipped.
        if (showImage != null ? !showImage.equals(that.showImage) : that.showImage != null) {
            viewDataBinding.setVariable(BR.showImage, showImage);
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            viewDataBinding.setVariable(BR.link, link);
        }

        // Only a switch between null and non-null is passed on. If both models hold different
        // non-null delegates, the view keeps the one from the earlier bind.
        if ((delegate == null) != (that.delegate == null)) {
            viewDataBinding.setVariable(BR.delegate, delegate);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, so the listener sees the holder after the base class has
        // handled it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Like every data setter here, this calls onMutation() before the field is written; new setters should
     * keep that step first.
     */
    @Override
    public RowInstagramModel setAuthor(String author) {
        onMutation();
        this.author = author;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Any other type, including RowTikTokModel, is
        // unequal. super.equals then compares the state held by the base model before the row
        // fields are checked.
        if (o == this) {
            return true;
        }
        if (!(o instanceof RowInstagramModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RowInstagramModel that = (RowInstagramModel) o;

        // A model with a bound listener never equals one without, whatever its other fields hold,
        // because the check stops here.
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
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) {
            return false;
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            return false;
        }
        if (author != null ? !author.equals(that.author) : that.author != null) {
            return false;
        }
        if (showImage != null ? !showImage.equals(that.showImage) : that.showImage != null) {
            return false;
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }
        // The delegate check matches the partial bind: only null versus non-null decides.
        return (delegate == null) == (that.delegate == null);
    }

    @Override
    public RowInstagramModel setDelegate(InstagramEpoxyController.Delegate delegate) {
        onMutation();
        this.delegate = delegate;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs before the state check. A change the listener makes to this model
        // during the callback is therefore compared against the state recorded when the model was
        // added.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Reuses hashCode, so a field left out of hashCode would also slip past this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before any variable is set. A change made after addTo and before binding is
        // reported with this message, separate from the post-bind one.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Follows equals field by field in the same order, adding 1 or 0 for each listener and for
        // the delegate. Two models that differ only in which non-null delegate they hold both add
        // 1 at the last step, so their hashes match, as equals requires.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (pubDate != null ? pubDate.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (showImage != null ? showImage.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (delegate != null ? 1 : 0);
        return result;
    }

    @Override
    public RowInstagramModel id(long id) {
        // Returns this typed as RowInstagramModel, so a chain that starts with id can go on to the
        // row setters.
        super.id(id);
        return this;
    }

    /**
     * Unlike the data setters, this goes through super.id and does not call onMutation() here.
     */
    @Override
    public RowInstagramModel setRowId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RowInstagramModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public RowInstagramModel setLink(String link) {
        onMutation();
        this.link = link;
        return this;
    }

    @Override
    public RowInstagramModel setPubDate(String pubDate) {
        onMutation();
        this.pubDate = pubDate;
        return this;
    }

    @Override
    public RowInstagramModel setShowImage(Boolean showImage) {
        onMutation();
        this.showImage = showImage;
        return this;
    }

    @Override
    public RowInstagramModel setText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first. Then addWithDebugValidation records, when Epoxy's debug
        // validation is on, the state that handlePreBind and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public RowInstagramModel setVideoUrl(String videoUrl) {
        onMutation();
        this.videoUrl = videoUrl;
        return this;
    }

    @Override
    public String toString() {
        // Lists the data fields but not the listeners, then appends the base model's own toString.
        return "RowInstagramBindingModel_{" +
                "text=" + text +
                ", imageUrl=" + imageUrl +
                ", videoUrl=" + videoUrl +
                ", pubDate=" + pubDate +
                ", author=" + author +
                ", showImage=" + showImage +
                ", link=" + link +
                ", delegate=" + delegate +
                "}" + super.toString();
    }

    /**
     * Layout used for this row. setDataBindingVariables(binding) throws unless setVariable accepts every id, so this layout has to fit all
     * eight fields.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.row_instagram;
    }
}
