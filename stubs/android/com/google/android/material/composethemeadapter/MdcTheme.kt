// Stand-in for compose-theme-adapter (not served): a MaterialTheme whose colours are read from the
// activity's theme (colorPrimary, colorPrimaryDark, colorAccent, the window background).
package com.google.android.material.composethemeadapter

import android.util.TypedValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val theme = LocalContext.current.theme
    val defaults = lightColors()
    fun color(attr: Int, default: Color): Color {
        val value = TypedValue()
        return if (theme.resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= TypedValue.TYPE_LAST_COLOR_INT) Color(value.data) else default
    }
    val colors = lightColors(
        primary = color(androidx.appcompat.R.attr.colorPrimary, defaults.primary),
        primaryVariant = color(androidx.appcompat.R.attr.colorPrimaryDark, defaults.primaryVariant),
        secondary = color(androidx.appcompat.R.attr.colorAccent, defaults.secondary),
        background = color(android.R.attr.colorBackground, defaults.background)
    )
    MaterialTheme(colors = colors, content = content)
}
