package com.android.miaoa.achai.ui.activity.appWidget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.android.miaoa.achai.databinding.ActivityAppWidgetCreateBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Adds dependency injection to AppWidgetMiddleActivity on top of BaseAppWidgetCreateActivity, with
 * the binding type limited to ActivityAppWidgetCreateBinding. A listener registered in the
 * constructor calls inject once the context is available. inject fetches the activity component
 * from a lazily created ActivityComponentManager and passes the activity to
 * AppWidgetMiddleActivityInjector. The default ViewModel factory is wrapped so Hilt can create
 * ViewModels.
 */
public abstract class Hilt_AppWidgetMiddleActivity<T extends ActivityAppWidgetCreateBinding> extends BaseAppWidgetCreateActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager written by one thread is seen fully initialized by other threads in
   * componentManager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent: only the first call reaches the entry point.
   */
  private boolean injected  = false;

  public Hilt_AppWidgetMiddleActivity() {
    super();
    registerInjectListener();
  }

  private void registerInjectListener() {
    // Deferred to this callback because building the component requires the activity's context,
    // which the constructor cannot yet use.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking on later calls, and the re-check under the lock keeps
    // the manager to a single instance.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @NonNull
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The unchecked cast assumes this object is an AppWidgetMiddleActivity, so that the entry
      // point's inject overload applies.
      injected = true;
      ((AppWidgetMiddleActivityInjector) generatedComponent()).inject((AppWidgetMiddleActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
