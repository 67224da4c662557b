/*
 * Adds Hilt injection to BillEditActivity on top of BaseActivity. Construction registers a
 * listener, and on context availability that listener calls injectActivity. injectActivity uses a
 * lazily created ActivityComponentManager to get the activity component, casts it to
 * BillEditEntryPoint and injects this instance. The same manager serves generatedComponent. The
 * ViewModel factory is wrapped for Hilt.
 */
package com.android.miaoa.achai.ui.activity.bill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BillEditActivity<T extends ViewBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager; volatile so the double-checked read is correct across
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run per activity instance.
   */
  private boolean injected = false;

  public Hilt_BillEditActivity() {
    super();
    // Must happen in the constructor so the listener sees the context arrive during creation.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory for any view model Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Two checks: the first avoids the lock after creation, and the second, under the lock, keeps
    // one manager per instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // Flag set before injecting, so later or nested calls do nothing even if this call throws.
      injected = true;
      ((BillEditEntryPoint) generatedComponent()).injectBillEditActivity((BillEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
