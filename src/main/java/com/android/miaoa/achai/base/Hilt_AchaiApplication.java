package com.android.miaoa.achai.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import p8.a;

public abstract class Hilt_AchaiApplication extends Application implements y8.d {
  /**
   * Set once injection starts. It makes later calls to injectIfNecessary do nothing.
   */
  private boolean injected = false;

  /**
   * The component manager calls this supplier to build the app component, passing this Application
   * as the context.
   */
  private final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new a() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().applicationContextModule(new r8.c(Hilt_AchaiApplication.this)).build();
    }
  });

  @Override
  public final dagger.hilt.android.internal.managers.d d() {
    return componentManager;
  }

  /**
   * Gets the component managed by the component manager.
   */
  @Override
  public final Object b() {
    return d().b();
  }

  /**
   * The flag is set before injecting, so if inject throws, it will not be retried. No locking is
   * done, so this expects calls on a single thread.
   */
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      AchaiApplication achaiApplication = y8.i_2.a(this);
      AchaiApplicationComponent component = (AchaiApplicationComponent) b();
      component.inject(achaiApplication);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so subclasses that call super first already see
    // injected fields.
    injectIfNecessary();
    super.onCreate();
  }
}
