/*
 * Top-level helpers, callable from Java as static methods of TwitterTimelineLayoutKt, that hand a
 * timeline parameter or a listener to a TwitterTimelineLayout.
 */
@file:JvmName("TwitterTimelineLayoutKt")

package com.minerex.android.frontale.ui.widget.twitter

import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter

fun setTimelineParameter(layout: TwitterTimelineLayout, param: TimelineParameter) {
    layout.setup(param)
}

fun setTwitterListener(layout: TwitterTimelineLayout, listener: TwitterListener?) {
    layout.listener = listener
}
