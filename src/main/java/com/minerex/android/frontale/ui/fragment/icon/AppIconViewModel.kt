/*
 * Holds the ad-loading and reward flags the layout observes, together with the last icon the user
 * picked, and routes each pick to a Navigator.
 */
package com.minerex.android.frontale.ui.fragment.icon

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.minerex.android.frontale.value.AppIcon

class AppIconViewModel(
    var navigator: Navigator?
) : ViewModel() {

    interface Navigator {
        fun changeAppIcon(icon: AppIcon)
        fun requestShowAd()
        fun showLoadingMessage()
    }

    /**
     * Starts true, so a pick made before the first ad result only shows the loading message.
     */
    val isAdLoading = ObservableBoolean(true)
    val showChangeIconCard = ObservableBoolean(false)
    private var selectedIcon: AppIcon? = null

    /**
     * The pick is stored before branching, so even a pick answered with the loading message
     * becomes the icon that changeAppIconExecute applies later.
     */
    private val appIconSelectListener: (AppIcon) -> Unit = {
        selectedIcon = it

        if (isAdLoading.get()) {
            navigator?.showLoadingMessage()
        } else {
            navigator?.requestShowAd()
        }
    }

    fun getAppIconSelectListener() = appIconSelectListener

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun changeAppIconExecute() {
        // Does nothing until an icon has been picked.
        selectedIcon ?: return
        navigator?.changeAppIcon(selectedIcon!!)
    }
}
