/*
 * Serializable value for one feed post: title, link, date, optional picture.
 */
package com.minerex.android.frontale.value

import java.io.Serializable

data class FacebookFeedItem(
    val title: String,
    val link: String,
    val pubDate: String,
    val picture: String? = null
): Serializable
