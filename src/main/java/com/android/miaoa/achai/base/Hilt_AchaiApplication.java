/*
 * Base application class that owns the injection component and injects the application's fields at
 * startup. The component manager holds a supplier that builds the component from
 * DaggerAppComponent, with an ApplicationContextModule wrapping this application. onCreate calls
 * injectIfNecessary before super.onCreate, so fields are set before any subclass code that runs
 * after its super call.
 */
package com.android.miaoa.achai.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_AchaiApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_AchaiApplication.this)).build();
    }
  });

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Gets the component managed by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectIfNecessary() {
    // The flag makes injection run only once, even if injectIfNecessary is also called before
    // onCreate.
    if (!injected) {
      injected = true;
      AchaiApplication achaiApplication = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      AchaiApplicationComponent component = (AchaiApplicationComponent) generatedComponent();
      component.inject(achaiApplication);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
