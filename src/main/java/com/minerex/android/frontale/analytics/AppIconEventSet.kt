/*
 * Builds the "sh_app_icon" analytics event, logging the chosen AppIcon's constant name under
 * "icon_type".
 */
package com.minerex.android.frontale.analytics

import com.minerex.android.frontale.value.AppIcon

class AppIconEventSet(type: AppIcon) : EventSet("sh_app_icon") {
    companion object {
        private const val ICON_TYPE = "icon_type"
    }

    init {
        params[ICON_TYPE] = type.name
    }
}
