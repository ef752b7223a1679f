/*
 * Declares the chained setters for an Instagram row: text, image and video URLs, date, link,
 * author, an image flag, a row id and a controller delegate. Each setter returns the builder.
 */
package app.rows;

import com.minerex.android.frontale.ui.fragment.instagram.InstagramEpoxyController;

public interface InstagramRowBuilder {
    InstagramRowBuilder setText(String text);

    InstagramRowBuilder setImageUrl(String imageUrl);

    InstagramRowBuilder setPubDate(String pubDate);

    InstagramRowBuilder setLink(String link);

    InstagramRowBuilder setRowId(CharSequence id);

    InstagramRowBuilder setAuthor(String author);

    InstagramRowBuilder setShowImage(Boolean showImage);

    InstagramRowBuilder setVideoUrl(String video);

    InstagramRowBuilder setDelegate(InstagramEpoxyController.Delegate delegate);
}
