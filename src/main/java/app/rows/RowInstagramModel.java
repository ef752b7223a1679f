package app.rows;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.u_2;
import com.minerex.android.frontale.R;
import com.minerex.android.frontale.ui.fragment.instagram.InstagramEpoxyController;

/**
 * Data-binding row model for layout row_instagram. a0 passes every field to D under a fixed
 * variable id, while b0 passes only those changed since the previous model. Listener fields and
 * the delegate count only by presence.
 */
public class RowInstagramModel extends DataBindingEpoxyModel implements u_2<DataBindingEpoxyModel.DataBindingHolder>, InstagramRowBuilder {
    private b0_2<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;
    private d0_2<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener_epoxyGeneratedModel;
    private f0_2<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener_epoxyGeneratedModel;
    private e0_2<RowInstagramModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;
    private String text;
    private String imageUrl;
    private String videoUrl;
    private String pubDate;
    private String author;
    private Boolean showImage;
    private String link;
    private InstagramEpoxyController.Delegate delegate;

    /**
     * Full bind. A false result from D for any field ends the bind with the matching exception, so
     * row_instagram has to accept all eight ids. A new field needs a line here and in b0, equals,
     * hashCode and toString.
     */
    @Override
    protected void a0(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.D(11, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(4, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(13, videoUrl)) {
            throw new IllegalStateException("The attribute videoUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(9, pubDate)) {
            throw new IllegalStateException("The attribute pubDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(2, author)) {
            throw new IllegalStateException("The attribute author was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(10, showImage)) {
            throw new IllegalStateException("The attribute showImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(6, link)) {
            throw new IllegalStateException("The attribute link was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.D(3, delegate)) {
            throw new IllegalStateException("The attribute delegate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind against the model previously shown in this view. A previous model of another
     * type says nothing about the view's values, so everything goes through a0.
     */
    @Override
    protected void b0(ViewDataBinding viewDataBinding, r_2 r_2) {
        if (!(r_2 instanceof RowInstagramModel)) {
            a0(viewDataBinding);
            return;
        }
        // A field is passed to D only when it differs, with null equal to null. The id for each
        // field must match the one used in a0, or a partial bind would pass the value under a
        // different id than the full bind did.
        RowInstagramModel that = (RowInstagramModel) r_2;
        if (text != null ? !text.equals(that.text) : that.text != null) {
            viewDataBinding.D(11, text);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            viewDataBinding.D(4, imageUrl);
        }
        if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) {
            viewDataBinding.D(13, videoUrl);
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            viewDataBinding.D(9, pubDate);
        }
        if (author != null ? !author.equals(that.author) : that.author != null) {
            viewDataBinding.D(2, author);
        }
        if (showImage != null ? !showImage.equals(that.showImage) : that.showImage != null) {
            viewDataBinding.D(10, showImage);
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            viewDataBinding.D(6, link);
        }

        // The delegate counts only as null or not, matching equals and hashCode, so replacing one
        // non-null delegate with another passes nothing here.
        if ((delegate == null) != (that.delegate == null)) {
            viewDataBinding.D(3, delegate);
        }
    }

    @Override
    public void M(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.M(holder);
        if (visibilityStateListener_epoxyGeneratedModel != null) {
            visibilityStateListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    /**
     * Like every data setter here, this calls I() before the field is written; new setters should
     * keep that step first.
     */
    @Override
    public RowInstagramModel setAuthor(String author) {
        I();
        this.author = author;
        return this;
    }

    /**
     * Listeners and the delegate are compared only by presence and the data fields by value. Two
     * rows with equal data but different delegate instances are therefore equal. A null showImage
     * is not equal to false.
     */
    @Override
    public boolean equals(Object o) {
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
        return (delegate == null) == (that.delegate == null);
    }

    @Override
    public RowInstagramModel setDelegate(InstagramEpoxyController.Delegate delegate) {
        I();
        this.delegate = delegate;
        return this;
    }

    @Override
    public void f(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.a(this, holder, position);
        }
        N("The model was changed during the bind call.", position);
    }

    @Override
    public void l(t_2 info, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        N("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Mirrors equals field for field: presence-only fields add 1 or 0 and the others add their own
     * hash, each folded as result = 31 * result + part. Change this together with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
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
    public RowInstagramModel D(long id) {
        super.D(id);
        return this;
    }

    /**
     * Unlike the data setters, this goes through super.E and does not call I() here.
     */
    @Override
    public RowInstagramModel setRowId(CharSequence id) {
        super.E(id);
        return this;
    }

    @Override
    public RowInstagramModel setImageUrl(String imageUrl) {
        I();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public RowInstagramModel setLink(String link) {
        I();
        this.link = link;
        return this;
    }

    @Override
    public RowInstagramModel setPubDate(String pubDate) {
        I();
        this.pubDate = pubDate;
        return this;
    }

    @Override
    public RowInstagramModel setShowImage(Boolean showImage) {
        I();
        this.showImage = showImage;
        return this;
    }

    @Override
    public RowInstagramModel setText(String text) {
        I();
        this.text = text;
        return this;
    }

    @Override
    public void p(m_2 controller) {
        super.p(controller);
        q(controller);
    }

    @Override
    public RowInstagramModel setVideoUrl(String videoUrl) {
        I();
        this.videoUrl = videoUrl;
        return this;
    }

    @Override
    public String toString() {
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
     * Layout used for this row. a0 throws unless D accepts every id, so this layout has to fit all
     * eight fields.
     */
    @Override
    protected int v() {
        return R.layout.row_instagram;
    }
}
