/*
 * Lists the two schedule kinds, each tied to a string resource that title turns into display text.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import android.content.Context
import androidx.annotation.StringRes
import com.minerex.android.frontale.R

enum class ScheduleType(@StringRes val titleRes: Int) {
    KAWASAKI(R.string.schedule_type_kawasaki),
    OVERSEA(R.string.schedule_type_oversea);

    fun title(context: Context) = context.resources.getText(titleRes)
}
