/*
 * Loads the Instagram items for one tab type from the repository and feeds them to the Epoxy
 * controller. Loading and error flags are exposed as LiveData for the layout. A request runs on
 * construction and again whenever onRefresh is invoked. Item clicks come back through
 * Delegate.onClick and go to the navigator.
 */
package com.minerex.android.frontale.ui.fragment.instagram

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tiktok.InstagramRepository
import com.minerex.android.frontale.value.InstagramItems
import kotlinx.coroutines.launch

class InstagramViewModel(
    navigator: InstagramNavigator?,
    private val type: InstagramTabType
) : ViewModel(), InstagramEpoxyController.Delegate {

    /**
     * This getter builds a new repository on every access, so each request uses a fresh one.
     */
    private val loader
        get() = InstagramRepository()

    var navigator: InstagramNavigator? = navigator
    var items: InstagramItems? = null
    val controller = InstagramEpoxyController()

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> = _hasError

    val onRefresh = {
        request()
    }

    init {
        request()
        controller.delegate = this
    }

    private fun request() {
        _isLoading.value = true
        _hasError.value = false
        viewModelScope.launch {
            try {
                items = loader.fetchItems(type)
            } catch (e: Exception) {
                // On failure, items keeps its previous value, so the controller is fed the last
                // successful list, or null if there was none.
                _hasError.value = true
            }
            _isLoading.value = false
            controller.setData(items?.items)
        }
    }

    override fun onCleared() {
        // Clearing the navigator drops the reference to the fragment once the view model is
        // discarded.
        navigator = null
        super.onCleared()
    }

    override fun onClick(link: String) {
        navigator?.openLink(link)
    }
}
