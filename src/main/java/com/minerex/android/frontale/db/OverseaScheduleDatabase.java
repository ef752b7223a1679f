/*
 * Room database type whose single accessor returns the oversea ScheduleDao.
 */
package com.minerex.android.frontale.db;

import androidx.room.RoomDatabase;

public abstract class OverseaScheduleDatabase extends RoomDatabase {

    public abstract ScheduleDao getOverseaScheduleDao();
}
