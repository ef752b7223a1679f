/*
 * Turns a JSON response's items array into YoutubeChannelData objects and reads its paging token.
 * Gson maps each item onto the nested classes by field name: snippet holds title, description and
 * thumbnails; id holds kind and videoId. A JSONException stops parsing, so create returns the
 * items already parsed, or an empty list if items is absent.
 */
package com.minerex.android.frontale.value

import com.google.gson.Gson

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * YouTubeのチャンネル情報（動画アップロードの情報など）のデータクラス
 */
class YoutubeChannelData(
    /** スニペット（動画のサマリーみたいなもの．動画画面のタイトルとか） */
    val snippet: YoutubeDataSnippet?,
    /** ID */
    val id: YoutubeDataId?
): Serializable {
    class YoutubeDataSnippet(
        val title: String?,
        var description: String?,
        val thumbnails: YoutubeThumbnails?
    ): Serializable

    class YoutubeThumbnails(
        val default: YouTubeThumbnail?,
        val medium: YouTubeThumbnail?,
        val high: YouTubeThumbnail?
    ): Serializable {
        /**
         * Picks the first non-null size in the order default, then medium, then high. For example,
         * a missing default and a present medium yield medium's url; if all three are null, the
         * result is null.
         */
        fun url(): String? {
            return when {
                default != null -> {
                    default.url
                }
                medium != null -> {
                    medium.url
                }
                else -> {
                    high?.url
                }
            }
        }
    }

    class YouTubeThumbnail(
        val url: String,
        val width: Int,
        val height: Int
    ): Serializable

    class YoutubeDataId(
        val kind: String?,
        val videoId: String?
    ): Serializable

    companion object {
        @JvmStatic
        fun create(json: JSONObject): List<YoutubeChannelData> {
            val list = ArrayList<YoutubeChannelData>()

            try {
                val items = json.getJSONArray("items")
                for (i in 0 until items.length()) {
                    val itemJson = items[i].toString()
                    // The element's JSON text is re-parsed by Gson into a full YoutubeChannelData,
                    // including its nested objects.
                    val item = Gson().fromJson(itemJson, YoutubeChannelData::class.java)
                    list.add(item)
                }
            } catch (e: JSONException) {
                // 何もしない
            }

            return list
        }

        @JvmStatic
        fun getNextPageToken(json: JSONObject): String? {
            var token: String? = null

            try {
                // getString throws when nextPageToken is absent, which leaves token null.
                token = json.getString("nextPageToken")
            } catch(e: JSONException) {
                // 何もしない
            }

            return token
        }
    }
}
