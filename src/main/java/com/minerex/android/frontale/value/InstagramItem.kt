/*
 * Carries one post's text, link, date, media and media type. isImage counts any type containing
 * image, img or application as an image.
 */
package com.minerex.android.frontale.value

import java.io.Serializable

data class InstagramItem(
    val text: String,
    val link: String,
    val pubDate: String,
    val media: String,
    val mediaType: String,
    val author: String
) : Serializable {
    fun isImage(): Boolean {
        return mediaType.contains("image")
                || mediaType.contains("img")
                || mediaType.contains("application")
    }
}
