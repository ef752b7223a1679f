/*
 * Base ArrayAdapter for the video lists that holds the selected row and the playing flag, which
 * subclasses read while building rows. Subclasses supply lyrics, original song data and video key
 * for each position. They call updateSelectedPositionLayout so that only the selected row shows a
 * lyrics button, which reports to the listener.
 */
package com.minerex.android.frontale.ui.widget.youtube

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.OriginalSongData
import com.minerex.android.frontale.value.YoutubeKey

abstract class YoutubeBaseListAdapter<T>(
    context: Context,
    list: List<T>,
    private val mListener: YoutubeBaseListAdapterListener?
) : ArrayAdapter<T>(context, 0, list) {

    /**
     * 再生中かどうかを応答する
     * @return 再生中の場合true 再生していない場合false
     */
    protected var isPlaying = false

    /**
     * 選択されたポジションを取得する
     * @return ポジションまたはnullを返すこと
     */
    var selectedPosition: Int? = null

    // 値が変わった場合のみ一覧を再描画する
    var isNowPlaying: Boolean
        get() = isPlaying
        set(nowPlaying) {
            if (isPlaying == nowPlaying) {
                return
            }
            isPlaying = nowPlaying
            this.notifyDataSetChanged()
        }

    abstract fun getLyricsData(position: Int): LyricsData?

    abstract fun getOriginalSongData(position: Int): OriginalSongData?

    abstract fun getYoutubeKey(position: Int): YoutubeKey?

    protected fun updateSelectedPositionLayout(position: Int, button: Button?) {
        // For example, with selectedPosition 3, row 3 shows the button and every other row hides
        // it.
        if (selectedPosition == null || selectedPosition != position) {
            button?.visibility = View.GONE
        } else {
            button?.visibility = View.VISIBLE
            button?.setOnClickListener {
                // Lyrics are looked up at click time for the captured position, and a null result
                // sends nothing to the listener.
                val lyricsData = getLyricsData(position)
                if (lyricsData != null) {
                    mListener?.onShowLyrics(lyricsData)
                }
            }
        }
    }


    interface YoutubeBaseListAdapterListener {
        fun onShowLyrics(lyricsData: LyricsData)
    }
}
