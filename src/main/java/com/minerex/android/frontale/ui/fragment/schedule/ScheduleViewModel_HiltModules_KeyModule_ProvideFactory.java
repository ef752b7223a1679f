/*
 * Static delegate with a private constructor, never instantiated; provide() returns the key
 * module's string unchanged.
 */
package com.minerex.android.frontale.ui.fragment.schedule;

/**
 * Dagger factory for ScheduleViewModel_HiltModules.KeyModule.provide().
 */
public final class ScheduleViewModel_HiltModules_KeyModule_ProvideFactory {
  private ScheduleViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return ScheduleViewModel_HiltModules.KeyModule.provide();
  }
}
