/*
 * Decides whether one schedule matches both filters, and an item must pass both. ALL, or any other
 * value, matches everything on its axis.
 */
@file:JvmName("ScheduleViewModelKt")

package com.minerex.android.frontale.ui.fragment.schedule

import com.minerex.android.frontale.ui.fragment.schedule.filter.HomeAwayFilter
import com.minerex.android.frontale.ui.fragment.schedule.filter.TeamFilter
import com.minerex.android.frontale.value.schedule.Schedule

fun Schedule.filter(
    homeAway: HomeAwayFilter,
    team: TeamFilter
): Boolean {
    val homeAwayMatches = when (homeAway) {
        HomeAwayFilter.HOME -> this.isHome
        HomeAwayFilter.AWAY -> !this.isHome
        else -> true
    }
    val teamMatches = when (team) {
        // Example: AWAY with FRONTALE keeps items where isHome is false and isDaihyo() is false.
        TeamFilter.FRONTALE -> !this.isDaihyo()
        TeamFilter.DAIHYO -> this.isDaihyo()
        else -> true
    }
    return homeAwayMatches && teamMatches
}
