package di;

import android.content.Context;

import androidx.room.Room;

import com.minerex.android.frontale.db.ScheduleDatabase;

/**
 * Provide-factory for the schedule database (a Dagger module factory; the module itself is absent).
 */
public final class ScheduleDatabaseFactory {
  private ScheduleDatabaseFactory() {
  }

  public static ScheduleDatabase provide(Context context) {
    return Room.databaseBuilder(context, ScheduleDatabase.class, "schedule.db").build();
  }
}
