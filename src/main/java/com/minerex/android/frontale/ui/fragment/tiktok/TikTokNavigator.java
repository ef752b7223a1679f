/*
 * Callback through which the TikTok screen asks to show a chosen item.
 */
package com.minerex.android.frontale.ui.fragment.tiktok;

import com.minerex.android.frontale.value.TikTokItem;

public interface TikTokNavigator {

    void showTikTok(TikTokItem item);
}
