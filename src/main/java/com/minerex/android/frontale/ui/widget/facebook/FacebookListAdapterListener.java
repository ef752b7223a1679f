package com.minerex.android.frontale.ui.widget.facebook;

import android.view.View;

import com.minerex.android.frontale.value.FacebookFeedItem;

public interface FacebookListAdapterListener {
    /**
     * Passes view, view2 and the FacebookFeedItem they belong to.
     */
    void onClick(View view, View view2, FacebookFeedItem facebookFeedItem);
}
