/*
 * Sets text from a resource id; a null id clears the text.
 */
package com.minerex.android.frontale.util.ext

import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.setTextOrEmpty(@StringRes resId: Int?) {
    if (resId != null) {
        this.setText(resId)
    } else {
        this.text = ""
    }
}
