/*
 * Opens a URL in a Custom Tab that shows the page title, uses the app's primary colour and slides
 * on exit.
 */
package com.minerex.android.frontale.util.ext

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.minerex.android.frontale.R
import app.twitter.CustomTabsPackageHelper

fun Activity.openInCustomTab(url: String?) {
    // A null URL does nothing.
    if (url == null) return

    val customTabsIntent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setToolbarColor(ContextCompat.getColor(this, R.color.primary))
        .setExitAnimations(
            this,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
        .build()

    // The package found by CustomTabsPackageHelper is set on the intent; a null package leaves the
    // intent unrestricted.
    val packageName = CustomTabsPackageHelper.findPackageName(this)
    customTabsIntent.intent.setPackage(packageName)
    customTabsIntent.launchUrl(this, Uri.parse(url))
}
