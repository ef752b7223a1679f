/*
 * Team choices for filtering the schedule, FRONTALE, DAIHYO or ALL, each holding the string
 * resource id for its label.
 */
package com.minerex.android.frontale.ui.fragment.schedule.filter;

import com.minerex.android.frontale.R;

public enum TeamFilter {
    FRONTALE(R.string.filter_frontale),
    DAIHYO(R.string.filter_daihyo),
    ALL(R.string.filter_team_all);

    private final int stringRes;

    TeamFilter(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
