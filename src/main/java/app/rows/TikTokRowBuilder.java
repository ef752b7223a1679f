/*
 * Declares the chained setters for a TikTok row: a TikTokItem, text, image URL, date, link, row id
 * and a controller delegate. Each returns the builder.
 */
package app.rows;

import com.minerex.android.frontale.ui.fragment.tiktok.TikTokEpoxyController;
import com.minerex.android.frontale.value.TikTokItem;

public interface TikTokRowBuilder {
    TikTokRowBuilder setText(String text);

    TikTokRowBuilder setImageUrl(String imageUrl);

    TikTokRowBuilder setPubDate(String pubDate);

    TikTokRowBuilder setLink(String link);

    TikTokRowBuilder setRowId(CharSequence id);

    TikTokRowBuilder setTikTok(TikTokItem tikTok);

    TikTokRowBuilder setDelegate(TikTokEpoxyController.Delegate delegate);
}
