/*
 * Stores and reads match schedules in the Schedule table through the Room database passed in.
 * Writes run inside database transactions: insertAll batches the list through a reusable insert
 * statement, deleteAll runs a shared DELETE statement, and clearAndInsert wraps the interface's
 * default method in one outer transaction. getAll returns LiveData that reruns its query and
 * rebuilds the list each time Room's invalidation tracker reports a change to the Schedule table.
 */
package com.minerex.android.frontale.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minerex.android.frontale.value.schedule.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's ScheduleDao implementation, built by ScheduleDatabase_Impl and
 * OverseaScheduleDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  private final RoomDatabase __db;

  // Binds one Schedule per execution of the insert statement, which is reused for each element of
  // a list.
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception.
        return "INSERT OR ABORT INTO `Schedule` (`id`,`time`,`day`,`desc`,`isHome`,`location`,`team`,`opponent`,`homeTag`,`awayTag`,`homeScore`,`awayScore`,`result`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTime());
        stmt.bindString(3, value.getDay());
        stmt.bindString(4, value.getDesc());
        // SQLite has no boolean type, so isHome is stored as 1 or 0; getAll turns any nonzero
        // value back into true.
        final int _tmp = value.isHome() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getLocation());
        stmt.bindString(7, value.getTeam());
        stmt.bindString(8, value.getOpponent());
        stmt.bindString(9, value.getHomeTag());
        stmt.bindString(10, value.getAwayTag());
        stmt.bindString(11, value.getHomeScore());
        stmt.bindString(12, value.getAwayScore());
        stmt.bindString(13, value.getResult());
        stmt.bindLong(14, value.getInterval());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Schedule> schedule) {
    // Room checks that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back every row of the batch.
    try {
      __insertionAdapterOfSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void clearAndInsert(final List<Schedule> schedule) {
    // Transactions begun by any calls the default body makes nest inside this one, so a failure
    // partway through leaves the table as it was.
    __db.beginTransaction();
    try {
      ScheduleDao.super.clearAndInsert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Schedule>> getAll() {
    final String _sql = "SELECT * FROM schedule ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on Room's query executor while the LiveData has active observers, and it
    // reruns whenever the Schedule table is invalidated; false means it does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfOpponent = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent");
          final int _cursorIndexOfHomeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTag");
          final int _cursorIndexOfAwayTag = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTag");
          final int _cursorIndexOfHomeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScore");
          final int _cursorIndexOfAwayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "awayScore");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpDay = _cursor.getString(_cursorIndexOfDay);
            final String _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final boolean _tmpIsHome;
            final int _tmp = _cursor.getInt(_cursorIndexOfIsHome);
            _tmpIsHome = _tmp != 0;
            final String _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
            final String _tmpOpponent = _cursor.getString(_cursorIndexOfOpponent);
            final String _tmpHomeTag = _cursor.getString(_cursorIndexOfHomeTag);
            final String _tmpAwayTag = _cursor.getString(_cursorIndexOfAwayTag);
            final String _tmpHomeScore = _cursor.getString(_cursorIndexOfHomeScore);
            final String _tmpAwayScore = _cursor.getString(_cursorIndexOfAwayScore);
            final String _tmpResult = _cursor.getString(_cursorIndexOfResult);
            final int _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            _item = new Schedule(_tmpId,_tmpTime,_tmpDay,_tmpDesc,_tmpIsHome,_tmpLocation,_tmpTeam,_tmpOpponent,_tmpHomeTag,_tmpAwayTag,_tmpHomeScore,_tmpAwayScore,_tmpResult,_tmpInterval);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a row fails to read.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when this callable is finalized, since the LiveData
        // may run it many times.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Schedule needs no type converters.
    return Collections.emptyList();
  }
}
