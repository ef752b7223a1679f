package di;

import android.content.Context;

import androidx.room.Room;

import com.minerex.android.frontale.db.OverseaScheduleDatabase;

/**
 * Provide-factory for the oversea schedule database (a Dagger module factory; the module itself is
 * absent).
 */
public final class OverseaScheduleDatabaseFactory {
  private OverseaScheduleDatabaseFactory() {
  }

  public static OverseaScheduleDatabase provide(Context context) {
    return Room.databaseBuilder(context, OverseaScheduleDatabase.class, "oversea_schedule.db").build();
  }
}
