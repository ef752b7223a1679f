/*
 * Home, away or all choices for filtering the schedule, each carrying the string resource id used
 * for its label.
 */
package com.minerex.android.frontale.ui.fragment.schedule.filter;

import com.minerex.android.frontale.R;

public enum HomeAwayFilter {
    HOME(R.string.filter_home),
    AWAY(R.string.filter_away),
    ALL(R.string.filter_home_away_all);

    private final int stringRes;

    HomeAwayFilter(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
