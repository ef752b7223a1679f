/*
 * Turns a list of Instagram items into Epoxy row models, one per item, and gives each row the
 * click delegate this controller holds. Each model stores the delegate held when it was built, so
 * a later setDelegate reaches rows only after the next build.
 */
package com.minerex.android.frontale.ui.fragment.instagram;

import com.airbnb.epoxy.TypedEpoxyController;
import com.minerex.android.frontale.value.InstagramItem;

import app.rows.RowInstagramModel;

import java.util.List;

public final class InstagramEpoxyController extends TypedEpoxyController<List<InstagramItem>> {

    public interface Delegate {

        void onClick(String articleUrl);
    }

    private Delegate delegate;

    @Override
    protected void buildModels(List<InstagramItem> items) {

        // A null list builds no rows. The link is used as both row id and link, so two items with
        // the same link give models with the same id.
        if (items != null) for (InstagramItem item : items) {
            RowInstagramModel model = new RowInstagramModel();
            model.setRowId(item.getLink());
            model.setText(item.getText());
            // The media URL goes to exactly one of image or video, and the other is set to null,
            // so a row holds either a still image or a video, never both.
            if (item.isImage()) {
                model.setShowImage(true);
                model.setImageUrl(item.getMedia());
                model.setVideoUrl(null);
            }
            else {
                model.setShowImage(false);
                model.setImageUrl(null);
                model.setVideoUrl(item.getMedia());
            }
            model.setAuthor(item.getAuthor());
            model.setPubDate(item.getPubDate());
            model.setLink(item.getLink());
            model.setDelegate(getDelegate());
            model.addTo(this);
        }
    }

    public final Delegate getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }
}
