/*
 * Maps a lowercase match-result string onto a MatchResult constant, and treats anything it does
 * not recognise as BEFORE.
 */
package com.minerex.android.frontale.value.schedule

import java.util.Locale

enum class MatchResult(val text: String) {
    WIN("WIN"),
    LOSE("LOSE"),
    DRAW("DRAW"),
    BEFORE("");

    companion object {
        fun from(text: String?): MatchResult {
            values().forEach { value ->
                if (value.text.lowercase(Locale.JAPAN) == text){
                    return value
                }
            }
            return BEFORE
        }
    }
}
