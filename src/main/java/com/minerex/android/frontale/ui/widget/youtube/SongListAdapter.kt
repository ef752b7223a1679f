/*
 * Lists song rows, each with a title, a now-playing icon and a lyrics button. Row views are
 * recycled through a ViewHolder kept in the row tag. The icon appears only on the selected
 * position while isPlaying is true. The base class shows the lyrics button only for that row and
 * asks getLyricsData for the lyrics when it is clicked.
 */
package com.minerex.android.frontale.ui.widget.youtube

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.minerex.android.frontale.R
import com.minerex.android.frontale.util.ext.setTextOrEmpty
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.OriginalSongData
import com.minerex.android.frontale.value.SongData
import com.minerex.android.frontale.value.YoutubeKey

class SongListAdapter(
    context: Context,
    list: List<SongData>,
    listener: YoutubeBaseListAdapterListener
) : YoutubeBaseListAdapter<SongData>(context, list, listener) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val row = view ?: View.inflate(context, R.layout.row_song, null)
        // A recycled row already carries its holder, so findViewById runs only when a row is first
        // inflated.
        var holder: ViewHolder? = row.tag as? ViewHolder
        if (holder == null) {
            holder = ViewHolder(row)
        }

        val item = getItem(position)
        row.tag = holder

        holder.title.setTextOrEmpty(item?.title)
        // 再生中アイコン
        if (isPlaying && selectedPosition == position) {
            holder.nowPlaying.visibility = View.VISIBLE
        } else {
            holder.nowPlaying.visibility = View.INVISIBLE
        }
        updateSelectedPositionLayout(position, holder.button)
        return row
    }

    override fun getLyricsData(position: Int): LyricsData? {
        return this.getItem(position)?.lyricsData
    }

    override fun getOriginalSongData(position: Int): OriginalSongData? {
        return this.getItem(position)?.originalSongData
    }

    override fun getYoutubeKey(position: Int): YoutubeKey? {
        // The stored key is wrapped into a YoutubeKey with 0 as its second argument, and a null
        // key stays null.
        return this.getItem(position)?.youtubeKey?.let { YoutubeKey(it, 0) }
    }

    private class ViewHolder constructor(view: View) {
        val title: TextView = view.findViewById(R.id.title)
        val nowPlaying: View = view.findViewById(R.id.now_playing)
        val button: Button = view.findViewById(R.id.lyrics)
    }
}
