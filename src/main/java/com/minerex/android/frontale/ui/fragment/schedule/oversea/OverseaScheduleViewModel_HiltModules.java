/*
 * Hilt pieces for OverseaScheduleViewModel: BindsModule exposes the view model as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea;

import androidx.lifecycle.ViewModel;

public final class OverseaScheduleViewModel_HiltModules {
  private OverseaScheduleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OverseaScheduleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel";
    }
  }
}
