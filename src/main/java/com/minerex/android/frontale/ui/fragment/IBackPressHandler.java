/*
 * A single callback through which a fragment receives a back press and answers with a boolean.
 */
package com.minerex.android.frontale.ui.fragment;

public interface IBackPressHandler {
    boolean onBackPressed();
}
