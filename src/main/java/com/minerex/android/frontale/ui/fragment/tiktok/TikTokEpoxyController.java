/*
 * Builds one Epoxy row per TikTok item, filling text, thumbnail, date and link. Each row also
 * holds the item itself and the delegate current at build time, so a click can pass the whole item
 * to the delegate.
 */
package com.minerex.android.frontale.ui.fragment.tiktok;

import com.airbnb.epoxy.TypedEpoxyController;
import com.minerex.android.frontale.value.TikTokItem;

import app.rows.RowTikTokModel;

import java.util.List;

public final class TikTokEpoxyController extends TypedEpoxyController<List<TikTokItem>> {

    public interface Delegate {

        void onClick(TikTokItem tiktok);
    }

    private Delegate delegate;

    @Override
    protected void buildModels(List<TikTokItem> items) {

        // A null list yields no rows. The URL serves as both row id and link, so items that share
        // a URL share a row id.
        if (items != null) for (TikTokItem item : items) {
            RowTikTokModel model = new RowTikTokModel();
            model.setTikTok(item);
            model.setRowId(item.getUrl());
            model.setText(item.getText());
            model.setImageUrl(item.getThumbnail());
            model.setPubDate(item.getDate());
            model.setLink(item.getUrl());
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
