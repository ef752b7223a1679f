/*
 * Three timeline kinds a caller can choose between; no behaviour attached.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader;

public enum  TimelineType {
    USER,
    LIST,
    KEYWORD
}//enum
