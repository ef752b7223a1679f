/*
 * Backs a list of chant rows in which each ChantData is shown either as a chant row with number,
 * position and player name, or as a title row. Row views are recycled through a ViewHolder stored
 * in the row tag. The base class decides whether the lyrics button shows, based on the selected
 * position. setList replaces the whole contents and redraws.
 */
package com.minerex.android.frontale.ui.widget.youtube

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.minerex.android.frontale.R
import com.minerex.android.frontale.util.ext.setTextOrEmpty
import com.minerex.android.frontale.value.ChantData
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.OriginalSongData
import com.minerex.android.frontale.value.YoutubeKey

class ChantListAdapter(
    context: Context,
    list: List<ChantData>,
    listener: YoutubeBaseListAdapterListener
) : YoutubeBaseListAdapter<ChantData>(context, list.toMutableList(), listener) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val row = view ?:View.inflate(context, R.layout.row_chant, null)
        var holder: ViewHolder? = row.tag as? ViewHolder
        if (holder == null) {
            holder = ViewHolder(row)
        }

        val item = getItem(position)
        row.tag = holder

        // A null item or any type other than CHANT falls into the title branch, which shows an
        // empty title when the item is null.
        if (item != null && item.type == ChantData.ChantDataType.CHANT) {
            // A missing number is written as an empty string, so a recycled row never keeps the
            // previous item's number.
            holder.number.text = if (item.number != null) item.number.toString() else ""
            holder.position.text = item.position
            holder.playerName.setTextOrEmpty(item.playerName)
            holder.baseFrame.visibility = View.VISIBLE
            holder.titleFrame.visibility = View.GONE
        } else {
            holder.baseFrame.visibility = View.GONE
            holder.titleFrame.visibility = View.VISIBLE
            holder.title.text = item?.title ?: ""
        }

        updateSelectedPositionLayout(position, holder.button)
        return row
    }

    override fun getLyricsData(position: Int): LyricsData? {
        return this.getItem(position)?.lyrics
    }

    override fun getOriginalSongData(position: Int): OriginalSongData? {
        return this.getItem(position)?.originalSongData
    }

    override fun getYoutubeKey(position: Int): YoutubeKey? {
        // The stored key is wrapped into a YoutubeKey with 0 as its second argument, and a null
        // key stays null.
        return this.getItem(position)?.youtubeKey?.let {YoutubeKey(it, 0)  }
    }

    fun setList(list: List<ChantData>) {
        this.clear()
        this.addAll(list)

        this.notifyDataSetChanged()
    }

    private class ViewHolder(view: View) {
        val number: TextView = view.findViewById(R.id.number)
        val position: TextView = view.findViewById(R.id.position)
        val playerName: TextView = view.findViewById(R.id.player_name)
        val button: Button = view.findViewById(R.id.lyrics)
        val baseFrame: View = view.findViewById(R.id.base)
        val titleFrame: View = view.findViewById(R.id.title_frame)
        val title: TextView = view.findViewById(R.id.title)
    }
}
