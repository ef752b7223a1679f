/*
 * Serializable feed result: a possibly null item list plus a cover image URL.
 */
package com.minerex.android.frontale.value

import java.io.Serializable

data class FacebookFeedResponse(val items: List<FacebookFeedItem>?, val coverImageUrl: String): Serializable
