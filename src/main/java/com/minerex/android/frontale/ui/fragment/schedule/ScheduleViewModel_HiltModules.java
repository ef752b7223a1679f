/*
 * Hilt pieces for ScheduleViewModel: BindsModule exposes it as a ViewModel, and KeyModule supplies
 * its fully qualified class name as the lookup key.
 */
package com.minerex.android.frontale.ui.fragment.schedule;

import androidx.lifecycle.ViewModel;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.minerex.android.frontale.ui.fragment.schedule.ScheduleViewModel";
    }
  }
}
