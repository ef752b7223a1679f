package com.minerex.android.frontale.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minerex.android.frontale.db.ScheduleDao
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loader.ScheduleLoader

/**
 * dao and overseaDao are separate tables, and each is paired with its own timestamp in prefHelper.
 */
class ScheduleRepository(
    private val loader: ScheduleLoader,
    private val dao: ScheduleDao,
    private val overseaDao: ScheduleDao,
    private val prefHelper: PreferenceHelper
) {
     /**
      * An empty table emits null instead of an empty response. The timestamp is read each time a
      * value is emitted.
      */
     fun observeDomestic(): LiveData<ScheduleResponse?> =
        dao.getAll().map { items ->
            if (items.isNullOrEmpty()) {
                null
            } else {
                ScheduleResponse(items, prefHelper.timestamp)
            }
        }

     fun observeOversea(): LiveData<ScheduleResponse?> =
        overseaDao.getAll().map { items ->
            if (items.isNullOrEmpty()) {
                null
            } else {
                ScheduleResponse(items, prefHelper.overseaTimestamp)
            }
        }

    /**
     * Any exception from the fetch is swallowed, leaving table and timestamp unchanged. The table
     * is rewritten only when the fetched timestamp differs from the stored one; the same timestamp
     * twice means no write. The timestamp is stored only once the table is rewritten.
     */
    suspend fun update() {
        withContext(Dispatchers.IO) {
            (try {
                loader.fetchSchedule()
            } catch (e: Exception) {
                null
            })?.also { response ->
                if (prefHelper.timestamp != response.timestamp) {
                    dao.clearAndInsert(response.items)
                    prefHelper.timestamp = response.timestamp
                }
            }
        }
    }

    /**
     * Same flow as update(), using fetchOverseaSchedule, the oversea table and
     * overseaTimestamp.
     */
    suspend fun updateOversea() {
        withContext(Dispatchers.IO) {
            (try {
                loader.fetchOverseaSchedule()
            } catch (e: Exception) {
                null
            })?.also { response ->
                if (prefHelper.overseaTimestamp != response.timestamp) {
                    overseaDao.clearAndInsert(response.items)
                    prefHelper.overseaTimestamp = response.timestamp
                }
            }
        }
    }
}
