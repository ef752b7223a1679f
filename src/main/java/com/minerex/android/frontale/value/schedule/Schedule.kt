/*
 * Holds one fixture's raw string fields and derives values from them on demand: home and away team
 * names, a parsed kick-off Date, a MatchResult and player tags. Results and tags are parsed again
 * on every call rather than stored.
 */
package com.minerex.android.frontale.value.schedule

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Schedule(
    val id: String,
    val time: String,
    val day: String,
    val desc: String,
    val isHome: Boolean,
    val location: String,
    val team: String,
    val opponent: String,
    val homeTag: String,
    val awayTag: String,
    val homeScore: String,
    val awayScore: String,
    val result: String,
    val interval: Int,
) {
    /**
     * isHome tells whether team is the home side; awayTeamName mirrors this, so the two names are
     * always the two different fields.
     */
    fun homeTeamName() = if (isHome) team else opponent

    fun awayTeamName() = if (isHome) opponent else team

    // Neither side is the club itself
    fun isDaihyo() = team != "川崎" && opponent != "川崎"

    /**
     * A new formatter is built on each call, and a time that can't be parsed with this pattern
     * yields null instead of throwing.
     */
    fun dateTime(): Date? = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).let {
        try {
            it.parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    fun matchResult(): MatchResult {
        return MatchResult.from(result)
    }

    /**
     * True when the home or the away tag is in list. An unmatched tag becomes null, so a null in
     * list matches it.
     */
    fun containsTag(list: List<ScheduleTag?>): Boolean {
        return tags().any { list.contains(it) }
    }

    fun tags(): List<ScheduleTag?> {
        return arrayListOf(findHomeTag(), findAwayTag())
    }

    fun findHomeTag() = ScheduleTag.find(homeTag)

    fun findAwayTag() = ScheduleTag.find(awayTag)

    companion object {
        // A fixed sample: a 5–1 home result whose "win" maps to WIN and whose homeTag "mitoma"
        // maps to MITOMA.
        fun createDummyItem(): Schedule {
            return Schedule(
                id = "match_id_39748@matches.example",
                time = "2021/04/11 14:03",
                day = "4/11",
                desc = "AFCチャンピオンズリーグ グループリーグ 第1節",
                isHome = true,
                location = "等々力陸上競技場（長いテキスト長いテキスト）",
                team = "川崎",
                opponent = "U-24ニュージーランド代表",
                homeTag = "mitoma",
                awayTag = "",
                homeScore = "5",
                awayScore = "1",
                result = "win",
                interval = 2,
            )
        }
    }
}
