/*
 * Holds only a static method and a private constructor, so it is never instantiated; provide()
 * passes through the key module's string.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea;

/**
 * Dagger factory for OverseaScheduleViewModel_HiltModules.KeyModule.provide().
 */
public final class OverseaScheduleViewModel_HiltModules_KeyModule_ProvideFactory {
  private OverseaScheduleViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return OverseaScheduleViewModel_HiltModules.KeyModule.provide();
  }
}
