/*
 * Each callback carries either the tapped status or the URL of the tapped image, link or video.
 */
package com.minerex.android.frontale.ui.widget.twitter;

import twitter4j.Status;

/**
 * Listener for Twitter List View interactions
 */
public interface TwitterListener {
    void onClickImage(String url);

    void onClickItem(Status status);

    void onClickLink(String linkUrl);

    void onClickReply(Status status);

    void onClickVideo(String url);
}
