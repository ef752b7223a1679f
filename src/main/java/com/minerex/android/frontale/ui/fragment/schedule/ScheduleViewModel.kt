/*
 * Holds the domestic schedule from the repository and republishes it filtered by a home/away
 * choice and a team choice. Setting homeAway or team updates a LiveData. A MediatorLiveData
 * observes those two and the repository source, and on any change it refilters the latest source
 * value with the latest choices. Creating the view model also starts one repository refresh.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minerex.android.frontale.repository.ScheduleRepository
import com.minerex.android.frontale.ui.fragment.schedule.filter.HomeAwayFilter
import com.minerex.android.frontale.ui.fragment.schedule.filter.TeamFilter
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import kotlinx.coroutines.launch

class ScheduleViewModel(
    private val repository: ScheduleRepository
) : ViewModel() {

    private val originalSource: LiveData<ScheduleResponse?> = repository.observeDomestic()

    private val homeAwayFilter: MutableLiveData<HomeAwayFilter> =
        MutableLiveData(HomeAwayFilter.ALL)
    /**
     * Setting this assigns LiveData.value, so it must happen on the main thread.
     */
    var homeAway: HomeAwayFilter
        get() = homeAwayFilter.value ?: HomeAwayFilter.ALL
        set(value) {
            homeAwayFilter.value = value
        }
    private val teamFilter: MutableLiveData<TeamFilter> =
        MutableLiveData(TeamFilter.ALL)
    var team: TeamFilter
        get() = teamFilter.value ?: TeamFilter.ALL
        set(value) {
            teamFilter.value = value
        }

    private val _response: MediatorLiveData<ScheduleResponse> =
        MediatorLiveData<ScheduleResponse>()
    val response: LiveData<ScheduleResponse> = _response

    private val _hasError: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasError: LiveData<Boolean> = _hasError

    var navigator: ScheduleNavigator? = null

    init {
        // Runs in viewModelScope, so the refresh is cancelled if the view model is cleared first.
        viewModelScope.launch { repository.update() }

        // Each source rebuilds the output from the current values of all three; while the
        // repository value is null, every branch emits null.
        _response.addSource(originalSource) { response ->
            _response.value = response.filter(homeAwayFilter.value, teamFilter.value)
        }
        _response.addSource(homeAwayFilter) {
            _response.value = originalSource.value?.filter(it, teamFilter.value)
        }
        _response.addSource(teamFilter) {
            _response.value = originalSource.value?.filter(homeAwayFilter.value, it)
        }
    }

    override fun onCleared() {
        // Drops the reference to the parent fragment so the view model does not hold it after
        // clearing.
        navigator = null
        super.onCleared()
    }

    private fun ScheduleResponse?.filter(
        homeAway: HomeAwayFilter?,
        team: TeamFilter?
    ): ScheduleResponse? {
        if (this == null) return null
        val selectedHomeAway = homeAway ?: HomeAwayFilter.ALL
        val selectedTeam = team ?: TeamFilter.ALL
        // For example, HOME with DAIHYO keeps only items that are home games and satisfy isDaihyo.
        val filtered = this.items.filter { it.filter(selectedHomeAway, selectedTeam) }
        return ScheduleResponse(filtered, this.timestamp)
    }
}
