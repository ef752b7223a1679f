/*
 * Static provider that takes an already-built ScheduleDatabase and just forwards to its DAO getter
 * on each call.
 */
package di;

import com.minerex.android.frontale.db.ScheduleDao;
import com.minerex.android.frontale.db.ScheduleDatabase;

/**
 * Provide-factory for the schedule database's DAO.
 */
public final class ScheduleDaoFactory {
  private ScheduleDaoFactory() {
  }

  public static ScheduleDao provide(ScheduleDatabase database) {
    return database.getScheduleDao();
  }
}
