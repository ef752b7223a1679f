/*
 * Builds a tweet's web link from its author's screen name and numeric status id.
 */
package com.minerex.android.frontale.util.ext

import twitter4j.Status

object StatusUrlUtil {
    /** The tweet's page, e.g. https://twitter.com/user/status/123. */
    fun getStatusUrl(status: Status): String = "https://twitter.com/${status.user.screenName}/status/${status.id}"
}
