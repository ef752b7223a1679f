package com.minerex.android.frontale.value

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.minerex.android.frontale.R

/**
 * The drawer's entries in display order. index is the id stored in preferences and intents; the
 * separators and INVALID have none. version is the menu version: the screens with news of their
 * own (their version-up texts) show it once, on their first open.
 */
enum class DrawerId(
    val index: Int?,
    @StringRes val stringResId: Int?,
    @DrawableRes val imageResId: Int?,
    val version: Int = 0
) {
    INVALID(null, null, null),
    SCHEDULE(0, R.string.drawer_schedule, R.drawable.ic_drawer_schedule),
    BLOG(1, R.string.drawer_blog, R.drawable.ic_drawer_blog, 1),
    NEWS(2, R.string.drawer_news, R.drawable.ic_drawer_news, 1),
    TIKTOK(3, R.string.drawer_tiktok, R.drawable.ic_drawer_tiktok),
    INSTAGRAM_BROWSER(4, R.string.drawer_instagram, R.drawable.ic_drawer_instagram, 1),
    TWITTER(5, R.string.drawer_twitter, R.drawable.ic_drawer_twitter),
    FACEBOOK(6, R.string.drawer_facebook, R.drawable.ic_drawer_facebook),
    SEPARATOR(null, null, null),
    CHANT(7, R.string.drawer_chant, R.drawable.ic_drawer_chant, 1),
    SONGS(8, R.string.drawer_songs, R.drawable.ic_drawer_songs, 1),
    GOAL_PERFORMANCE(9, R.string.drawer_goal_performance, R.drawable.ic_drawer_goal_performance, 1),
    YOUTUBE(10, R.string.drawer_youtube, R.drawable.ic_drawer_youtube),
    MATCH_HIGHLIGHT(11, R.string.drawer_match_highlight, R.drawable.ic_drawer_match_highlight),
    MEMBER(12, R.string.drawer_member, R.drawable.ic_drawer_member, 1),
    SEPARATOR_2(null, null, null),
    ABOUT(13, R.string.drawer_about, R.drawable.ic_drawer_about),
    APP_ICON(14, R.string.drawer_app_icon, R.drawable.ic_drawer_app_icon),
    OPINION(15, R.string.drawer_opinion, R.drawable.ic_drawer_opinion);

    fun isVisible(): Boolean = this != INVALID

    /** False for the separators and INVALID, which have no screen, title or stored id. */
    fun isValidMenu(): Boolean = index != null

    companion object {
        /** An unknown index, such as -1 for "never stored", gives INVALID. */
        @JvmStatic
        fun getEnum(index: Int): DrawerId = values().find { it.index == index } ?: INVALID
    }
}
