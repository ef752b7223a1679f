/*
 * Wraps fetched schedules with a timestamp and finds the first fixture that is still to come.
 */
package com.minerex.android.frontale.value.schedule

import java.util.Date

data class ScheduleResponse(
    val items: List<Schedule>,
    val timestamp: String
) {
    fun nextMatchIndex(): Int {
        val now = Date()
        // Picks the first match after now in list order, not the earliest one, and skips
        // unparsable times. An empty list returns -1 through lastIndex.
        val index = items.indexOfFirst {
            val date = it.dateTime()
            date != null && date.after(now)
        }
        return if (index == -1) {
            items.lastIndex // return last index if no next schedule
        } else {
            index
        }
    }
}
