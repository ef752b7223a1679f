/*
 * Opens the URL through the host activity; nothing happens while detached.
 */
package com.minerex.android.frontale.util.ext

import androidx.fragment.app.Fragment

fun Fragment.openUrl(url: String?) {
    activity?.openInCustomTab(url)
}
