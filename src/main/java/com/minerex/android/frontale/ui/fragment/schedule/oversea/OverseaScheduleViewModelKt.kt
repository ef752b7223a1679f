/*
 * Decides whether a schedule passes a tag filter: an empty tag list accepts every schedule, and
 * otherwise containsTag decides.
 */
@file:JvmName("OverseaScheduleViewModelKt")

package com.minerex.android.frontale.ui.fragment.schedule.oversea

import com.minerex.android.frontale.value.schedule.Schedule
import com.minerex.android.frontale.value.schedule.ScheduleTag

fun Schedule.filter(tags: List<ScheduleTag>): Boolean {
    if (tags.isEmpty()) return true
    return containsTag(tags)
}
