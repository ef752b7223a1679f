/*
 * Pairs artist and title string resources with an optional video key and a start second, which
 * default to null and 0.
 */
package com.minerex.android.frontale.value

import androidx.annotation.StringRes
import java.io.Serializable

class OriginalSongData(
        @param:StringRes val artist: Int,
        @param:StringRes val title: Int,
        youtubeKey: String? = null,
        youtubeStartAt: Int = 0
) : Serializable {
    val key: String? = youtubeKey
    val sec: Int = youtubeStartAt
}
