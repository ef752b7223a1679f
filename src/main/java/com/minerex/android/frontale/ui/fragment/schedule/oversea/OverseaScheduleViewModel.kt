/*
 * Publishes the overseas schedule response filtered by the selected tags, plus an error flag.
 * Construction starts a repository refresh and wires a MediatorLiveData to two sources, the
 * repository's LiveData and the tag list, so a change in either one re-runs the filter against the
 * latest value of the other. The tag list starts as every ScheduleTag, and add and remove replace
 * it with an edited copy.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minerex.android.frontale.repository.ScheduleRepository
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import com.minerex.android.frontale.value.schedule.ScheduleTag

import kotlinx.coroutines.launch

class OverseaScheduleViewModel(
    private val repository: ScheduleRepository
) : ViewModel() {

    private val originalSource = repository.observeOversea()

    private val tagFilter = MutableLiveData(ScheduleTag.values().toList())

    private val _response = MediatorLiveData<ScheduleResponse?>()

    val response: LiveData<ScheduleResponse?> = _response

    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> = _hasError

    init {
        viewModelScope.launch {
            repository.updateOversea()
        }
        _response.addSource(originalSource) {
            _response.postValue(it.filter(tagFilter.value))
        }
        _response.addSource(tagFilter) {
            // Until the repository has emitted, its value is null, so the response is posted as
            // null.
            _response.postValue(originalSource.value.filter(it))
        }
    }

    // Keeps only the schedules that match the selected tags; a null tag list counts as empty
    private fun ScheduleResponse?.filter(tags: List<ScheduleTag>?): ScheduleResponse? {
        return this?.run {
            val filterTags = tags ?: emptyList()
            ScheduleResponse(
                items.filter { it.filter(filterTags) },
                timestamp
            )
        }
    }

    fun currentTags(): List<ScheduleTag> = tagFilter.value ?: ScheduleTag.values().toList()

    fun add(tag: ScheduleTag) {
        // Assigning value must happen on the main thread, and it fires the tagFilter source
        // registered in init.
        tagFilter.value = currentTags().toMutableList().apply { add(tag) }
    }

    fun remove(tag: ScheduleTag) {
        // Removing every tag leaves an empty list, which Schedule.filter treats as no filter, so
        // all items show again.
        tagFilter.value = currentTags().toMutableList().apply { remove(tag) }
    }
}
