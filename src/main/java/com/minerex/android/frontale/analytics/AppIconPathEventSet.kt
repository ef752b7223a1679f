/*
 * Builds the "sh_app_icon_path" event, storing one Path step's constant name under "path".
 */
package com.minerex.android.frontale.analytics

class AppIconPathEventSet(path: Path) : EventSet("sh_app_icon_path") {

    companion object {
        private const val PATH = "path"
    }

    init {
        params[PATH] = path.name
    }

    /**
     * The constant name itself is the logged value, so renaming one changes the data.
     */
    enum class Path {
        Open,
        ShowDialog,
        CancelDialog,
        ShowAd,
        AbortAd,
        Complete,
        ChangeWithAdError
    }
}
