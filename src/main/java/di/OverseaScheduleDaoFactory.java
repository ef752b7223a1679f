/*
 * Static provider that takes the already-built oversea schedule database and only returns its DAO,
 * opening nothing itself.
 */
package di;

import com.minerex.android.frontale.db.OverseaScheduleDatabase;
import com.minerex.android.frontale.db.ScheduleDao;

/**
 * Provide-factory for the oversea schedule database's DAO.
 */
public final class OverseaScheduleDaoFactory {
  private OverseaScheduleDaoFactory() {
  }

  public static ScheduleDao provide(OverseaScheduleDatabase database) {
    return database.getOverseaScheduleDao();
  }
}
