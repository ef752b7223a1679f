/*
 * Binds a list of YoutubeChannelData to row_channel rows on top of YoutubeBaseListAdapter. The key
 * and lyrics getters read nested fields of the item at a position and return null as soon as any
 * of them is missing. getView fills a possibly recycled row through a ViewHolder kept in the view
 * tag. The now-playing marker depends on the inherited isPlaying and selectedPosition, and a row
 * shows their new values only when it is bound again.
 */
package com.minerex.android.frontale.ui.widget.youtube

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.OriginalSongData
import com.minerex.android.frontale.value.YoutubeChannelData
import com.minerex.android.frontale.value.YoutubeKey
import com.squareup.picasso.Picasso

class YoutubeChannelDataListAdapter(
    context: Context,
    list: List<YoutubeChannelData>,
    listener: YoutubeBaseListAdapter.YoutubeBaseListAdapterListener,
) : YoutubeBaseListAdapter<YoutubeChannelData>(context, list, listener) {

    override fun getYoutubeKey(position: Int): YoutubeKey? {
        // Null when the item, its id or its videoId is missing.
        val videoId = getItem(position)?.id?.videoId ?: return null
        return YoutubeKey(videoId, 0)
    }

    /**
     * Channel items never supply original-song data, so this is always null.
     */
    override fun getOriginalSongData(position: Int): OriginalSongData? = null

    override fun getLyricsData(position: Int): LyricsData? {
        // All five values must be present: for example, an item with a title but no description
        // yields null.
        val item = getItem(position) ?: return null
        val snippet = item.snippet ?: return null
        val title = snippet.title ?: return null
        val body = snippet.description ?: return null
        val videoId = item.id?.videoId ?: return null
        return LyricsData(title = title, body = body, linkedVideoId = videoId)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused; otherwise a new row is inflated without a parent.
        val contentView = convertView ?: View.inflate(context, R.layout.row_channel, null)
        // The holder is cached in the tag, so findViewById runs once per inflated row; a tag that
        // is not a ViewHolder gets a new holder.
        val viewHolder = contentView.tag as? ViewHolder ?: ViewHolder(contentView)
        val data = getItem(position)
        contentView.tag = viewHolder

        viewHolder.title.text = data?.snippet?.title

        // Copied to a local val so the null check and the comparison use a single read of the
        // property.
        val selPos = selectedPosition
        // Every branch sets visibility explicitly, because a recycled row keeps the state of its
        // previous position.
        if (isPlaying && selPos != null && selPos == position) {
            viewHolder.nowPlaying.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's space, so the row layout does not shift.
            viewHolder.nowPlaying.visibility = View.INVISIBLE
        }

        val imageUrl = data?.snippet?.thumbnails?.url()

        if (imageUrl != null) {
            viewHolder.thumbnail.visibility = View.VISIBLE
            Picasso.with(context).load(imageUrl).into(viewHolder.thumbnail)
        } else {
            viewHolder.thumbnail.visibility = View.GONE
        }

        // The button's selected-state layout is left to the base class.
        updateSelectedPositionLayout(position, viewHolder.button)

        return contentView
    }

    private class ViewHolder(view: View) {
        var thumbnail: ImageView = view.findViewById(R.id.thumb)
        var title: TextView = view.findViewById(R.id.title)
        var nowPlaying: View = view.findViewById(R.id.now_playing)
        var button: Button = view.findViewById(R.id.description)
    }
}
