/*
 * Hilt entry point installed in the activity component; its method injects dependencies into an
 * AdBaseActivity instance.
 */
package com.minerex.android.frontale.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdBaseActivity_GeneratedInjector {
  void injectAdBaseActivity(AdBaseActivity adBaseActivity);
}
