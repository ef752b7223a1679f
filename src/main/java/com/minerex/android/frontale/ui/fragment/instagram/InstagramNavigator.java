/*
 * Callback the Instagram screen uses to open a URL, leaving how to the implementer.
 */
package com.minerex.android.frontale.ui.fragment.instagram;

public interface InstagramNavigator {

    void openLink(String url);
}
