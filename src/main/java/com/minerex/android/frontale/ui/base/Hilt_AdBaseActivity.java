/*
 * Performs Hilt field injection for the ad base activity. A listener registered in each
 * constructor calls inject once the context becomes available, and inject asks the lazily built
 * activity component to inject this instance. The default ViewModel factory is wrapped so that
 * view models are also resolved through Hilt's activity factory. The component manager is created
 * at most once and is shared by generatedComponent and inject.
 */
package com.minerex.android.frontale.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized first null check in componentManager sees a fully
   * published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AdBaseActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AdBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors register this listener, so injection happens when the context is attached
    // and not at construction time.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes any later context-available callback a no-op instead of injecting the
   * fields a second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdBaseActivity_GeneratedInjector) generatedComponent()).injectAdBaseActivity(UnsafeCasts.<AdBaseActivity>unsafeCast(this));
    }
  }
}
