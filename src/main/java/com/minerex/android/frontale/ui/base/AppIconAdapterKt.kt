/*
 * Shows an AppIcon on an ImageView through the drawable resource it supplies.
 */
@file:JvmName("AppIconAdapterKt")

package com.minerex.android.frontale.ui.base

import android.widget.ImageView
import com.minerex.android.frontale.value.AppIcon

fun ImageView.setAppIcon(appIcon: AppIcon) {
  setImageResource(appIcon.iconResource())
}
