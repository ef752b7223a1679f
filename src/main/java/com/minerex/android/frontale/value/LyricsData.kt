/*
 * Describes one chant in one of two ways: by string resource IDs that are resolved later through a
 * Context, or by a literal title and body with a linked video id. Each constructor fills one set
 * of fields and sets the other to null. The getters fall back to an empty string.
 */
package com.minerex.android.frontale.value

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

class LyricsData : Serializable {
    @get:StringRes
    private val title: Int?

    private val titleString: String?

    @get:StringRes
    val lyricsId: Int?
    val detailInfo: String?
    val videoId: String?

    /**
     * 文字列リソースID
     *
     * @param title
     * @param lyrics
     */
    constructor(
        @StringRes title: Int,
        @StringRes lyrics: Int,
        description: String? = null
    ) {
        this.title = title
        titleString = null
        this.lyricsId = lyrics
        this.detailInfo = description
        videoId = null
    }

    constructor(@StringRes name: Int, @StringRes chant: Int) : this(name, chant, null)

    /**
     * 文字列指定
     *
     * @param title
     * @param body
     */
    constructor(title: String, body: String, linkedVideoId: String) {
        this.title = null
        titleString = title
        lyricsId = null
        this.detailInfo = body
        this.videoId = linkedVideoId
    }

    /**
     * Objects built from literal strings have a null lyricsId, so this returns an empty string for
     * them; their text is in detailInfo.
     */
    fun getLyrics(context: Context): String {
        return lyricsId?.let {
            context.getString(it)
        } ?: ""
    }

    fun getTitle(context: Context): String {
        return title?.let {
            context.getString(it)
        } ?: titleString ?: ""
    }
}
