package com.minerex.android.frontale.db;

import androidx.room.RoomDatabase;

/**
 * The name ScheduleDatabase_Impl builds; the implementation is ScheduleDaoImpl.
 */
public final class ScheduleDaoCopyImpl extends ScheduleDaoImpl {
  public ScheduleDaoCopyImpl(RoomDatabase __db) {
    super(__db);
  }
}
