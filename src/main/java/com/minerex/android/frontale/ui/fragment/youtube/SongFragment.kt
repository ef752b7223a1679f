/*
 * Shows the song list from SongData.defaultSongList() in the shared YouTube fragment and supplies
 * its drawer entry and version-up dialog texts.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.youtube.SongListAdapter
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.SongData

class SongFragment : YoutubeBaseFragment<SongData>() {
    companion object {
        fun newInstance(): SongFragment {
            return SongFragment()
        }
    }

    override val drawerItemId: DrawerId
        get() = DrawerId.SONGS

    override val versionUpDialogTitleResId: Int
        get() = R.string.song_version_up_title

    override val versionUpDialogMessageResId: Int
        get() = R.string.song_version_up_message

    override fun setupAsyncAdapter() {
        // requireActivity throws IllegalStateException when the fragment is detached, while
        // ChantFragment instead returns early.
        mAdapter = SongListAdapter(
            requireActivity(),
            SongData.defaultSongList(),
            this@SongFragment
        )
    }
}
