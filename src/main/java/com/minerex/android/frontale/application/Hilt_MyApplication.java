/*
 * Base class for the app's Application. It owns the AppComponent through an
 * ApplicationComponentManager and injects the application in onCreate, before the parent onCreate
 * runs.
 */
package com.minerex.android.frontale.application;

import androidx.multidex.MultiDexApplication;

import components.MyApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the component with this Application as context; the manager calls it when
   * the component is first requested and then keeps the result.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MyApplication_GeneratedInjector) generatedComponent()).inject((MyApplication) UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }
}
