package com.minerex.android.frontale.value

/**
 * YouTubeの動画IDとそのタイミングを保持するデータクラス
 */
data class YoutubeKey(
    val key: String,
    /** 開始秒数 */
    val sec: Int = 0
)
