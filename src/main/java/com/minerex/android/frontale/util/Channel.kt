/*
 * Defines the app's notification channels, each pairing a fixed id with a string resource for its
 * visible name. create builds a low-importance NotificationChannel that sits in the group whose id
 * is Group.SNS.id.
 */
package com.minerex.android.frontale.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import com.minerex.android.frontale.R

enum class Channel(
    val id: String,
    @StringRes private val nameResId: Int,
) {
    BLOG(
        id = "blog",
        nameResId = R.string.channel_blog
    ),
    FACEBOOK(
        id = "facebook",
        nameResId = R.string.channel_facebook
    );

    fun create(context: Context): NotificationChannel {
        return NotificationChannel(
            id,
            context.getString(nameResId),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            group = Group.SNS.id
        }
    }
}
