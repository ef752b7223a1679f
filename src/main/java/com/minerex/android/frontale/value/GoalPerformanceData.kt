/*
 * Describes a fixed catalogue of goal performance videos and builds each entry's display title
 * from string resources. list() returns a new list of hardcoded entries on each call, paired per
 * season as non-original then original. title(context) joins the optional player-name and title
 * resources with "/", then appends a localized original marker and the season.
 */
package com.minerex.android.frontale.value

import android.content.Context
import androidx.annotation.StringRes
import com.minerex.android.frontale.R

/**
 * playerName and title are resource IDs, not text. They become strings only inside title(context),
 * so a context is needed to render an entry.
 */
data class GoalPerformanceData(
    @StringRes
    private val playerName: Int?,
    val youtubeKey: YoutubeKey,
    private val season: Int? = null,
    private val isOriginal: Boolean,
    @StringRes
    private val title: Int? = null
) {

    fun title(context: Context): String {
        // Null IDs are dropped before the join, so a slash appears only when both are present. For
        // example, both set, isOriginal true and season 2019 give
        // "<name>/<title>(<original>)/2019". With season null, the trailing "/2019" is absent.
        return listOfNotNull(playerName, title).joinToString("/") { context.getString(it) } +
                (if (isOriginal) "(${context.getString(R.string.goal_original)})" else "") +
                if (season != null) "/$season" else ""
    }

    companion object {
        /**
         * The 2016 non-original and 2014 entries share the same key string and differ only in
         * YoutubeKey's second argument, so the key string alone does not identify an entry.
         */
        fun list(): List<GoalPerformanceData> {
            return listOf(
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("YiDgE2lSSUM", 0), 2020, isOriginal = false, title = R.string.goal_gets),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("pTFHYty0u04", 835), 2020, isOriginal = true, title = R.string.goal_gets),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("GHdBFHXD1Qo"), 2019, isOriginal = false, title = R.string.goal_yeaoh),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("m8izXHKZSXw", 153), 2019, isOriginal = true, title = R.string.goal_yeaoh),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("XacUlIXMHKU", 17), 2018, isOriginal = false, title = R.string.goal_bkb),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("2xAgrNwwUzo", 115), 2018, isOriginal = true, title = R.string.goal_bkb),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("b2aSDcGb-eI"), 2017, isOriginal = false, title = R.string.goal_justice),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("f2Ag4WBvR4c"), 2017, isOriginal = true, title = R.string.goal_justice),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("_oppuV4rOHU"), 2016, isOriginal = false, title = R.string.goal_wow_yeah),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("kmQf42lg20A"), 2016, isOriginal = true, title = R.string.goal_wow_yeah),
                GoalPerformanceData(R.string.mf_nakamura, YoutubeKey("_oppuV4rOHU", 23), 2014, isOriginal = false, title = R.string.goal_skp14)
            )
        }
    }
}
