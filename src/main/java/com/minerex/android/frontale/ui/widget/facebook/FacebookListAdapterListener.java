package com.minerex.android.frontale.ui.widget.facebook;

import android.view.View;

import com.minerex.android.frontale.value.FacebookFeedItem;

public interface FacebookListAdapterListener {
    /**
     * Passes the image and title views and the FacebookFeedItem they belong to.
     */
    void onClick(View image, View title, FacebookFeedItem item);
}
