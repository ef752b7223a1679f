/*
 * Extracts a video's id and description from a JSON response by reading only the first element of
 * its items array. Any missing key, non-string value or empty array leaves the affected fields
 * null.
 */
package com.minerex.android.frontale.value

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * YouTube動画のデータクラス
 */
class VideoInfo(
    json: JSONObject
): Serializable {
    /**
     * ID
     */
    val id: String?

    /**
     * 説明文
     */
    val description: String?

    init {
        var id: String? = null
        var description: String? = null

        try {
            val items = json.getJSONArray("items")
            id = items.getJSONObject(0).getString("id")
            // id is assigned before this lookup, so a response with an id but no snippet
            // description yields a non-null id and a null description.
            description = items.getJSONObject(0).getJSONObject("snippet").getString("description")
        } catch (e: JSONException) {
            // 何もしない
        }

        this.id = id
        this.description = description
    }
}
