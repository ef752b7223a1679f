/*
 * Loads TikTok items once when created and again on each refresh, publishing loading and error
 * flags as LiveData and passing the result to the controller for display. The controller reports
 * taps back through the Delegate callback, and the view model forwards them to the navigator while
 * one is set.
 */
package com.minerex.android.frontale.ui.fragment.tiktok

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minerex.android.frontale.value.TikTokItem
import com.minerex.android.frontale.value.TikTokItems
import kotlinx.coroutines.launch
import app.tiktok.TikTokFetcher

class TikTokViewModel(var navigator: TikTokNavigator?) :
    ViewModel(),
    TikTokEpoxyController.Delegate {

    /**
     * A new fetcher is built on every access, so each request uses its own instance.
     */
    private val loader: TikTokFetcher
        get() = TikTokFetcher()

    var items: TikTokItems? = null

    val controller = TikTokEpoxyController()

    private val _isLoading = MutableLiveData<Boolean>(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _hasError = MutableLiveData<Boolean>(false)
    val hasError: LiveData<Boolean> = _hasError

    init {
        request()
        controller.setDelegate(this)
    }

    private fun request() {
        _isLoading.value = true
        _hasError.value = false
        viewModelScope.launch {
            try {
                items = loader.fetchTikTokItems()
            } catch (e: Exception) {
                _hasError.value = true
            }
            _isLoading.value = false
            // Runs after both success and failure. After a failed fetch, items still holds the
            // last successful result, or null if none has succeeded yet.
            controller.setData(items?.items)
        }
    }

    val onRefresh: () -> Unit = {
        request()
    }

    override fun onCleared() {
        // Dropping the navigator keeps the view model from holding the fragment after it is
        // cleared.
        navigator = null
        super.onCleared()
    }

    override fun onClick(item: TikTokItem) {
        navigator?.showTikTok(item)
    }
}
