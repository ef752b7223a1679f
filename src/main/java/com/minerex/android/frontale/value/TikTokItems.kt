package com.minerex.android.frontale.value

import java.io.Serializable

/**
 * TikTok動画のデータクラス
 */
data class TikTokItems(
    val items: List<TikTokItem>
): Serializable
