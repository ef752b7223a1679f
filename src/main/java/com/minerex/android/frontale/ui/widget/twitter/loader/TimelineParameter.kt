/*
 * A Serializable choice of timeline: a type plus an id that the loader uses as a user, list or
 * search keyword.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader

import java.io.Serializable

class TimelineParameter(
    val type: TimelineType,
    val id: String
) : Serializable {

    fun isInvisibleListEnabled(): Boolean {
        return when (type) {
            TimelineType.USER -> false
            TimelineType.LIST -> true
            TimelineType.KEYWORD -> true
        }
    }

    companion object {

        private const val serialVersionUID = 0L
    }
}
