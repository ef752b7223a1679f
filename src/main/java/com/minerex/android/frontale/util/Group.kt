/*
 * Defines notification channel groups by id and string-resource name; create resolves the name
 * through the context and builds the group that Channel refers to by id.
 */
package com.minerex.android.frontale.util

import android.app.NotificationChannelGroup
import android.content.Context
import androidx.annotation.StringRes
import com.minerex.android.frontale.R

enum class Group(
    val id: String,
    @StringRes private val nameResId: Int,
) {
    SNS(
        id = "sns",
        nameResId = R.string.group_sns
    );

    fun create(context: Context): NotificationChannelGroup {
        return NotificationChannelGroup(id, context.getString(nameResId))
    }
}
