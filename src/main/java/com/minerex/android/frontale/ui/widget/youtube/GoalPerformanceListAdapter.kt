/*
 * Lists goal performance videos, showing each item's title and a now-playing icon on the selected
 * row while playback is on. It gives no lyrics or original song data. Because of that it calls the
 * base adapter's selection update without a button, so no lyrics button is ever shown here.
 */
package com.minerex.android.frontale.ui.widget.youtube

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.GoalPerformanceData
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.OriginalSongData
import com.minerex.android.frontale.value.YoutubeKey

class GoalPerformanceListAdapter(
    context: Context,
    list: List<GoalPerformanceData>,
    listener: YoutubeBaseListAdapterListener
) : YoutubeBaseListAdapter<GoalPerformanceData>(context, list, listener) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val row = view ?:View.inflate(context, R.layout.row_goal_performance, null)
        val item = getItem(position)

        var holder: ViewHolder? = row.tag as? ViewHolder
        if (holder == null) {
            holder = ViewHolder()
        }
        // The views are looked up again on every call, so a recycled holder is always pointed at
        // this row's own views.
        holder.title = row.findViewById(R.id.title)
        holder.nowPlaying = row.findViewById(R.id.now_playing)
        // The title is built from the item with the context, and a null item sets null text.
        holder.title?.text = item?.title(context)

        // 再生中アイコン
        if (isPlaying && selectedPosition == position) {
            holder.nowPlaying?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.nowPlaying?.visibility = View.INVISIBLE
        }

        row.tag = holder
        updateSelectedPositionLayout(position, null)
        return row
    }

    override fun getLyricsData(position: Int): LyricsData? {
        return null
    }

    override fun getOriginalSongData(position: Int): OriginalSongData? {
        return null
    }

    override fun getYoutubeKey(position: Int): YoutubeKey? {
        // The key is returned as stored, while the song and chant adapters build a new YoutubeKey
        // from a raw key.
        return this.getItem(position)?.youtubeKey
    }

    private class ViewHolder {
        var title: TextView? = null
        var nowPlaying: View? = null
    }
}
