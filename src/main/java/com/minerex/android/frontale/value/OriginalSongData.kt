package com.minerex.android.frontale.value

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * artist and title are string resource IDs; sec defaults to 0.
 */
class OriginalSongData(
        @param:StringRes val artist: Int,
        @param:StringRes val title: Int,
        val key: String?,
        val sec: Int = 0
) : Serializable
