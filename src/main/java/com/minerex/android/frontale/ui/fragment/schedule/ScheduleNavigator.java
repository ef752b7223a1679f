/*
 * Callback the schedule screen calls to set a notification for one schedule.
 */
package com.minerex.android.frontale.ui.fragment.schedule;

import com.minerex.android.frontale.value.schedule.Schedule;

public interface ScheduleNavigator {
    void setNotification(Schedule schedule);

}
