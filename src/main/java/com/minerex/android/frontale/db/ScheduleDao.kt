package com.minerex.android.frontale.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.minerex.android.frontale.value.schedule.Schedule

@Dao
interface ScheduleDao {

    /**
     * Deletes before inserting, so the table ends up holding exactly the given list; an empty list
     * leaves it empty. One transaction: a failed insert keeps the old rows.
     */
    @Transaction
    fun clearAndInsert(schedule: List<Schedule>) {
        deleteAll()
        insertAll(schedule)
    }

    @Query("SELECT * FROM schedule ORDER BY time ASC")
    fun getAll(): LiveData<List<Schedule>>

    @Insert
    fun insertAll(schedule: List<Schedule>)

    @Query("DELETE FROM schedule")
    fun deleteAll()
}
