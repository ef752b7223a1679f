/*
 * Room database type whose single accessor returns the main ScheduleDao.
 */
package com.minerex.android.frontale.db;

import androidx.room.RoomDatabase;

public abstract class ScheduleDatabase extends RoomDatabase {

    public abstract ScheduleDao getScheduleDao();
}
