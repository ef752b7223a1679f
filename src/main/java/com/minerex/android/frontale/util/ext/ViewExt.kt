/*
 * View helpers for visibility, height and transition name.
 */
@file:JvmName("ViewExtKt")

package com.minerex.android.frontale.util.ext

import android.os.Build
import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setHeight(height: Int?) {
    // A null height or missing layoutParams leaves the view unchanged.
    height?.let { newHeight ->
        layoutParams?.let {
            // Reassigning only on change avoids needless layout requests.
            if (it.height != newHeight) {
                it.height = newHeight
                layoutParams = it
            }
        }
    }
}

fun View.setTransitionNameCompat(name: String?) {
    // transitionName exists from Lollipop on; older devices skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        transitionName = name
    }
}
