package com.minerex.android.frontale.value

import java.io.Serializable

/**
 * TikTok動画のデータクラス
 */
data class TikTokItem(
    val id: String,
    val text: String,
    val date: String,
    val url: String,
    val thumbnail: String,
    val video: String,
    val music: String
): Serializable
