/*
 * Lists player tags, each tied to a string resource for display, and resolves a lowercase tag text
 * to its constant.
 */
package com.minerex.android.frontale.value.schedule

import androidx.annotation.StringRes
import com.minerex.android.frontale.R

import java.util.Locale

enum class ScheduleTag(@StringRes val stringRes: Int) {
    MIYOSHI(R.string.schedule_tag_miyoshi),
    ITAKURA(R.string.schedule_tag_itakura),
    MORITA(R.string.schedule_tag_morita),
    MITOMA(R.string.schedule_tag_mitoma),
    TANAKA(R.string.schedule_tag_tanaka),
    HATATE(R.string.schedule_tag_hatate);

    companion object {
        fun find(text: String): ScheduleTag? {
            return values().find { value ->
                value.name.lowercase(Locale.ROOT) == text
            }
        }
    }
}
