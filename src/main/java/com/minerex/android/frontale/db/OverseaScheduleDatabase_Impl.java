package com.minerex.android.frontale.db;

import androidx.room.o_2;
import androidx.room.r0_2;
import androidx.room.v_2;

import d2.g_2;
import d2.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverseaScheduleDatabase_Impl extends OverseaScheduleDatabase {
  private volatile ScheduleDao _scheduleDao;

  // Builds the open helper. The callback carries the create, drop, open and check steps plus the
  // two strings passed after it.
  @Override
  protected h_2 h(o_2 config) {
    final r0_2 _openCallback = new r0_2(config, new r0_2.a_2(2) {
      @Override
      public void a(g_2 _db) {
        // This column list must stay in step with the expected columns in g below. Any difference
        // makes that check fail on an existing file.
        _db.v("CREATE TABLE IF NOT EXISTS `Schedule` (`id` TEXT NOT NULL, `time` TEXT NOT NULL, `day` TEXT NOT NULL, `desc` TEXT NOT NULL, `isHome` INTEGER NOT NULL, `location` TEXT NOT NULL, `team` TEXT NOT NULL, `opponent` TEXT NOT NULL, `homeTag` TEXT NOT NULL, `awayTag` TEXT NOT NULL, `homeScore` TEXT NOT NULL, `awayScore` TEXT NOT NULL, `result` TEXT NOT NULL, `interval` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string written here equals the first string passed after this callback, so change
        // both together.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82425456e1639ed40f4df0eaa5cd554e')");
      }

      @Override
      public void b(g_2 _db) {
        // Drops Schedule first, then hands the same handle to each entry of g. The loop is skipped
        // when g is null.
        _db.v("DROP TABLE IF EXISTS `Schedule`");
        if (OverseaScheduleDatabase_Impl.this.g != null) {
          int _size = OverseaScheduleDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            OverseaScheduleDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (OverseaScheduleDatabase_Impl.this.g != null) {
          int _size = OverseaScheduleDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            OverseaScheduleDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The handle is stored and x runs before any entry of g sees it.
        OverseaScheduleDatabase_Impl.this.a = _db;
        OverseaScheduleDatabase_Impl.this.x(_db);
        if (OverseaScheduleDatabase_Impl.this.g != null) {
          int _size = OverseaScheduleDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            OverseaScheduleDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        c2.c_2.a(_db);
      }

      @Override
      protected r0_2.b_2 g(g_2 _db) {
        // The capacity of 14 equals the column count. Every column passes true to match NOT NULL,
        // and only id passes 1 as the fourth argument, matching its PRIMARY KEY.
        final HashMap<String, c2.g_2.a_2> _columnsSchedule = new HashMap<String, c2.g_2.a_2>(14);
        _columnsSchedule.put("id", new c2.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("time", new c2.g_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("day", new c2.g_2.a_2("day", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("desc", new c2.g_2.a_2("desc", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("isHome", new c2.g_2.a_2("isHome", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("location", new c2.g_2.a_2("location", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("team", new c2.g_2.a_2("team", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("opponent", new c2.g_2.a_2("opponent", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("homeTag", new c2.g_2.a_2("homeTag", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("awayTag", new c2.g_2.a_2("awayTag", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("homeScore", new c2.g_2.a_2("homeScore", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("awayScore", new c2.g_2.a_2("awayScore", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("result", new c2.g_2.a_2("result", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("interval", new c2.g_2.a_2("interval", "INTEGER", true, 0, null, 1));
        final HashSet<c2.g_2.b_2> _foreignKeysSchedule = new HashSet<c2.g_2.b_2>(0);
        final HashSet<c2.g_2.d_2> _indicesSchedule = new HashSet<c2.g_2.d_2>(0);
        final c2.g_2 _infoSchedule = new c2.g_2("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final c2.g_2 _existingSchedule = c2.g_2.a(_db, "Schedule");
        // Any difference in columns, foreign keys or indices returns false with both layouts in
        // the message. A match returns true with no message.
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new r0_2.b_2(false, "Schedule(com.minerex.android.frontale.value.schedule.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        return new r0_2.b_2(true, null);
      }
    }, "82425456e1639ed40f4df0eaa5cd554e", "a4203863badd0ff46795281f701677e5");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected v_2 g() {
    // There are no shadow tables or views, and Schedule is the only table listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new v_2(this, _shadowTablesMap, _viewTables, "Schedule");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are looked up from ScheduleDaoImpl, the class that getOverseaScheduleDao builds.
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends b2.a_2>> p() {
    // Returns a new, empty set on each call.
    final HashSet<Class<? extends b2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<b2.b_2> j(
      Map<Class<? extends b2.a_2>, b2.a_2> autoMigrationSpecsMap) {
    // Ignores the map and returns an empty, fixed-size list.
    return Arrays.asList();
  }

  @Override
  public ScheduleDao getOverseaScheduleDao() {
    // Double-checked creation on a volatile field allows at most one ScheduleDaoImpl per database
    // object. The lock is taken only until that instance exists.
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDaoImpl(this);
        }
        return _scheduleDao;
      }
    }
  }
}
