/*
 * Lists one YouTube channel's videos, newest first, 50 per page, by giving YoutubeChannelFragment
 * a search URL filtered by channelId.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import com.minerex.android.frontale.value.DrawerId

class OfficialYoutubeFragment : YoutubeChannelFragment() {
    companion object {
        fun newInstance(): OfficialYoutubeFragment {
            return OfficialYoutubeFragment()
        }

        private const val YOUTUBE_CHANNEL_ID = "UClIA2_cErgsKq7pfG2jaX2g"
    }

    override val drawerItemId: DrawerId
        get() = DrawerId.YOUTUBE

    /**
     * The base class appends the key and the pageToken after this query with '&'.
     */
    override val url: String
        get() = "https://www.googleapis.com/youtube/v3/search?part=snippet&order=date&maxResults=50&channelId=$YOUTUBE_CHANNEL_ID"

}
