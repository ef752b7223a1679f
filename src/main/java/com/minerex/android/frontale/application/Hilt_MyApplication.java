package com.minerex.android.frontale.application;

import androidx.multidex.MultiDexApplication;

import components.MyApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import e5.b_2;

public abstract class Hilt_MyApplication extends MultiDexApplication implements b_2 {
  /**
   * The component is built with this application as the argument to applicationContextModule.
   */
  private final d_2 componentManager = new d_2(new e_2() {
    @Override
    public Object get() {
      return AppComponent.builder()
          .applicationContextModule(new d5.a_2(Hilt_MyApplication.this))
          .build();
    }
  });

  public final d_2 getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so injected members exist by the time the base class
   * starts up.
   */
  @Override
  public void onCreate() {
    ((MyApplication_GeneratedInjector) generatedComponent()).inject((MyApplication) e5.d_2.a(this));
    super.onCreate();
  }
}
