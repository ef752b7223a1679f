/*
 * Runs the shared channel listing on a YouTube Data API video search, newest first, 50 results per
 * page, under the match highlight drawer entry.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import com.minerex.android.frontale.value.DrawerId

class MatchHighlightYoutubeFragment : YoutubeChannelFragment() {
    companion object {
        fun newInstance(): MatchHighlightYoutubeFragment {
            return MatchHighlightYoutubeFragment()        }
    }

    override val drawerItemId: DrawerId
        get() = DrawerId.MATCH_HIGHLIGHT

    /**
     * The query already contains '?', so YoutubeChannelFragment can append key and pageToken with
     * '&'.
     */
    override val url: String
        get() = "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&type=video&order=date&q=%E5%B7%9D%E5%B4%8E%E3%83%95%E3%83%AD%E3%83%B3%E3%82%BF%E3%83%BC%E3%83%AC"

}
