/*
 * Holds one spinner entry: its title, an int id, and whether it is a header row.
 */
package com.minerex.android.frontale.ui.widget.explore;

public class ExploreSpinnerItem {

    public String title;
    public int id;
    boolean isHeader;

    ExploreSpinnerItem(boolean isHeader, String title, int id) {
        this.isHeader = isHeader;
        this.title = title;
        this.id = id;
    }
}
