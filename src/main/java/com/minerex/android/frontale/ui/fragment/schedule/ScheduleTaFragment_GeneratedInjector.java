/*
 * Implemented by the Hilt component to fill ScheduleTaFragment's injected members.
 */
package com.minerex.android.frontale.ui.fragment.schedule;

public interface ScheduleTaFragment_GeneratedInjector {
  void injectScheduleTaFragment(ScheduleTaFragment scheduleTaFragment);
}
