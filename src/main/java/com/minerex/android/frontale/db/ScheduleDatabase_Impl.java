/*
 * Room implementation of ScheduleDatabase with one Schedule table: fourteen non-null columns and
 * the text column id as primary key. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and validates that table and forwards events to the registered callbacks, then
 * lets the configured factory wrap it in a SQLite open helper. onOpen stores the handle and starts
 * invalidation tracking before callbacks run, and only Schedule is tracked. getScheduleDao hands
 * out one lazily built ScheduleDao_Impl per database object, and clearAllTables deletes every row
 * away from the main thread.
 */
package com.minerex.android.frontale.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDatabase_Impl extends ScheduleDatabase {
  // Holds the DAO once built; volatile so a reader that finds it non-null also sees its
  // construction complete.
  private volatile ScheduleDao _scheduleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(2) sets the schema version that Room compares with the file's stored version to
    // decide whether to create, migrate or just validate. The trailing two strings are the
    // identity hash and the legacy hash. Room refuses to open a file whose room_master_table entry
    // does not equal that identity hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must stay in step with the expected columns in onValidateSchema below. Any difference
        // makes that check fail on an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` TEXT NOT NULL, `time` TEXT NOT NULL, `day` TEXT NOT NULL, `desc` TEXT NOT NULL, `isHome` INTEGER NOT NULL, `location` TEXT NOT NULL, `team` TEXT NOT NULL, `opponent` TEXT NOT NULL, `homeTag` TEXT NOT NULL, `awayTag` TEXT NOT NULL, `homeScore` TEXT NOT NULL, `awayScore` TEXT NOT NULL, `result` TEXT NOT NULL, `interval` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper, so a freshly created
        // file matches on its first open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82425456e1639ed40f4df0eaa5cd554e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops Schedule first, then hands the same handle to each entry of mCallbacks. The loop is skipped
        // when mCallbacks is null.
        _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        if (ScheduleDatabase_Impl.this.mCallbacks != null) {
          int _size = ScheduleDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScheduleDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (ScheduleDatabase_Impl.this.mCallbacks != null) {
          int _size = ScheduleDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScheduleDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and internalInitInvalidationTracker runs before any entry of mCallbacks sees it.
        ScheduleDatabase_Impl.this.mDatabase = _db;
        ScheduleDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ScheduleDatabase_Impl.this.mCallbacks != null) {
          int _size = ScheduleDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScheduleDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers ahead of any migration; onPostMigrate then has no follow-up
        // work.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: all not-null, TEXT except isHome and interval, and id alone carries
        // primary key position 1 while the rest have 0. The initial capacity 14 equals the number
        // of columns put.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(14);
        _columnsSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("isHome", new TableInfo.Column("isHome", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("team", new TableInfo.Column("team", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("opponent", new TableInfo.Column("opponent", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("homeTag", new TableInfo.Column("homeTag", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("awayTag", new TableInfo.Column("awayTag", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("homeScore", new TableInfo.Column("homeScore", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("awayScore", new TableInfo.Column("awayScore", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
        // Empty sets mean the live table may have no foreign keys or indices either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        // Reads the current table from the file for a whole-object comparison with the expected
        // description.
        final TableInfo _existingSchedule = TableInfo.read(_db, "Schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          // Returning false stops the open, and this text lists the expected and found table
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "Schedule(com.minerex.android.frontale.value.schedule.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "82425456e1639ed40f4df0eaa5cd554e", "a4203863badd0ff46795281f701677e5");
    // Binds the configured context and file name to RoomOpenHelper as the callback, so create,
    // upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views; Schedule is the only
    // observed table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Schedule");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Inside an already open transaction this one nests, and the delete then commits only with
      // the outer transaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Schedule`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed; a full WAL checkpoint moves logged changes into the main
      // file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it runs only when no outer transaction
      // remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are looked up from ScheduleDao_Impl, the class that getScheduleDao builds.
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so Room applies no automatic migrations for this database.
    return Arrays.asList();
  }

  @Override
  public ScheduleDao getScheduleDao() {
    // Double-checked creation on a volatile field allows at most one ScheduleDao_Impl per
    // database object. The lock is taken only until that instance exists.
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }
}
