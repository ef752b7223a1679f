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
import com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController;
import com.minerex.android.frontale.value.TikTokItem;

/**
 * Data-binding row model for layout row_tiktok, holding a TikTokItem plus text fields. a0 passes
 * every field to D, while b0 passes only those changed since the previous model.
 */
public class RowTikTokModel extends DataBindingEpoxyModel implements u_2<DataBindingEpoxyModel.DataBindingHolder>, TikTokRowBuilder {
    private b0_2<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;
    private d0_2<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener_epoxyGeneratedModel;
    private f0_2<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener_epoxyGeneratedModel;
    private e0_2<RowTikTokModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;
    private TikTokItem tikTok;
    private String text;
    private String imageUrl;
    private String pubDate;
    private String link;
    private TikTokEpoxyController.Delegate delegate;

    /**
     * Full bind. Each field goes to D under a fixed id, and a false result ends the bind with the
     * matching exception, so row_tiktok has to accept all six ids. A new field needs a line here
     * and in b0, equals, hashCode and toString.
     */
    @Override
    protected void a0(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.D(12, tikTok)) {
            throw new IllegalStateException("The attribute tikTok was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(11, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(4, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(9, pubDate)) {
            throw new IllegalStateException("The attribute pubDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.D(6, link)) {
            throw new IllegalStateException("The attribute link was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.D(3, delegate)) {
            throw new IllegalStateException("The attribute delegate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind against the previously shown model. A model of another type tells nothing about
     * the view, so all fields go through a0.
     */
    @Override
    protected void b0(ViewDataBinding viewDataBinding, r_2 r_2) {
        if (!(r_2 instanceof RowTikTokModel)) {
            a0(viewDataBinding);
            return;
        }
        // A field is passed only when it changed, with null equal to null. tikTok is compared with
        // TikTokItem.equals, so that type decides when the whole item is passed again. The ids
        // must match a0.
        RowTikTokModel that = (RowTikTokModel) r_2;
        if (tikTok != null ? !tikTok.equals(that.tikTok) : that.tikTok != null) {
            viewDataBinding.D(12, tikTok);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            viewDataBinding.D(11, text);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            viewDataBinding.D(4, imageUrl);
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            viewDataBinding.D(9, pubDate);
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            viewDataBinding.D(6, link);
        }

        // The delegate counts only as null or not, as in equals and hashCode, so a different
        // non-null delegate passes nothing here.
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
     * Data setters call I() before writing the field; keep that order in new ones.
     */
    @Override
    public RowTikTokModel setDelegate(TikTokEpoxyController.Delegate delegate) {
        I();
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

    @Override
    public RowTikTokModel D(long id) {
        super.D(id);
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
     * Goes through super.E and, unlike the data setters, does not call I() here.
     */
    @Override
    public RowTikTokModel setRowId(CharSequence id) {
        super.E(id);
        return this;
    }

    @Override
    public RowTikTokModel setImageUrl(String imageUrl) {
        I();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public RowTikTokModel setLink(String link) {
        I();
        this.link = link;
        return this;
    }

    @Override
    public RowTikTokModel setPubDate(String pubDate) {
        I();
        this.pubDate = pubDate;
        return this;
    }

    @Override
    public RowTikTokModel setText(String text) {
        I();
        this.text = text;
        return this;
    }

    @Override
    public RowTikTokModel setTikTok(TikTokItem tikTok) {
        I();
        this.tikTok = tikTok;
        return this;
    }

    @Override
    public void p(m_2 controller) {
        super.p(controller);
        q(controller);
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
     * Layout for this row. a0 throws unless D accepts every id, so it has to fit all six fields.
     */
    @Override
    protected int v() {
        return R.layout.row_tiktok;
    }
}
