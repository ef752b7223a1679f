/*
 * Lists the selectable launcher icons and switches between them at runtime. Each constant points,
 * through its enum name, to a component in the app's package, and also carries an icon resource
 * and a display label. changeAppIcon enables the chosen constant's component and then disables
 * every other constant's component, without stopping the running process.
 */
package com.minerex.android.frontale.value

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import com.minerex.android.frontale.R

/**
 * Constant names matter: componentName builds the component class from `name`, so renaming a
 * constant points it at a different class. Both `when` blocks below have no else branch, so a new
 * constant needs a branch in each before the code compiles.
 */
enum class AppIcon {
    Season2022,
    Season2021,
    Season2021Limited,
    Season2021ACL,
    Season2020,
    Season2020Limited,
    Season2019,
    Season2019Limited,
    Season2018,
    Season2017,
    Season2017Second,
    Season2016,
    Season2015,
    Season2014,
    Season2013,
    Season2012,
    Season2011;

    fun componentName(activity: Activity): ComponentName {
        // The class name is the package name plus the constant's `name`, e.g. package
        // "com.minerex.android.frontale" with Season2022 gives
        // "com.minerex.android.frontale.Season2022".
        return ComponentName(activity.packageName, "${activity.packageName}.$name")
    }

    fun iconResource(): Int {
        return when (this) {
            Season2022 -> R.mipmap.ic_launcher_2022
            Season2021 -> R.mipmap.ic_launcher_2021
            Season2021Limited -> R.mipmap.ic_launcher_2021_limited
            Season2021ACL -> R.mipmap.ic_launcher_2021_acl
            Season2020 -> R.mipmap.ic_launcher_2020
            Season2020Limited -> R.mipmap.ic_launcher_2020_limited
            Season2019 -> R.mipmap.ic_launcher_2019
            Season2019Limited -> R.mipmap.ic_launcher_2019_limited
            Season2018 -> R.mipmap.ic_launcher_2018
            Season2017 -> R.mipmap.ic_launcher_2017
            Season2017Second -> R.mipmap.ic_launcher_2017_2nd
            Season2016 -> R.mipmap.ic_launcher_2016
            Season2015 -> R.mipmap.ic_launcher_2015
            Season2014 -> R.mipmap.ic_launcher_2014
            Season2013 -> R.mipmap.ic_launcher_2013
            Season2012 -> R.mipmap.ic_launcher_2012
            Season2011 -> R.mipmap.ic_launcher_2011
        }
    }

    /**
     * Replaces the default constant-name text with a readable label, e.g. Season2017Second gives
     * "2017 Season(2nd)" and Season2021ACL gives "2021 Season ACL".
     */
    override fun toString(): String {
        return when (this) {
            Season2022 -> "2022 Season"
            Season2021 -> "2021 Season"
            Season2021Limited -> "2021 Season Limited"
            Season2021ACL -> "2021 Season ACL"
            Season2020 -> "2020 Season"
            Season2020Limited -> "2020 Season Limited"
            Season2019 -> "2019 Season"
            Season2019Limited -> "2019 Season Limited"
            Season2018 -> "2018 Season"
            Season2017 -> "2017 Season"
            Season2017Second -> "2017 Season(2nd)"
            Season2016 -> "2016 Season"
            Season2015 -> "2015 Season"
            Season2014 -> "2014 Season"
            Season2013 -> "2013 Season"
            Season2012 -> "2012 Season"
            Season2011 -> "2011 Season"
        }
    }
}

/**
 * Enables the chosen icon's component first and only then disables the other 16, so the chosen one
 * is already on before any other is turned off. DONT_KILL_APP asks the package manager not to stop
 * the app after each change.
 */
fun Activity.changeAppIcon(icon: AppIcon) {
    packageManager.setComponentEnabledSetting(icon.componentName(this), 
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    // Every other constant is disabled even if it was already off, so the caller does not need to
    // know which icon was active before.
    AppIcon.values().filterNot { it == icon }
        .map { packageManager.setComponentEnabledSetting(
            it.componentName(this), 
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 
            PackageManager.DONT_KILL_APP) }
}
