package com.android.miaoa.achai.ui.fragment.bill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseFragment;

import dagger.hilt.android.internal.managers.f;

import y8.i_2;

/**
 * Base that gives each fragment instance one component manager and injects it once on attach.
 */
public abstract class Hilt_CalendarFragment<T extends ViewBinding> extends BaseFragment<T> implements
        y8.d {
  private ContextWrapper contextWrapper;

  private boolean contextFixNeeded;

  private volatile f componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Fills both fields once, from the host context seen at that moment; later attaches never
   * rebuild them.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f.e(super.getContext(), this);
      contextFixNeeded = k8.a.a(super.getContext());
    }
  }

  /**
   * Returns the component held by this fragment's component manager.
   *
   * <p>Classes that extend this class cannot override this method.
   */
  @Override
  public final Object b() {
      return d().b();
  }

  @Override
  public Context getContext() {
    // Without a host context and without the context fix there is nothing to wrap.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a
        .b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of this fragment, created once on first use.
   */
  @Override
  public final f d() {
    // The volatile read skips the lock once the manager is set; the inner check stops two threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f createComponentManager() {
    return new f(this);
  }

  /**
   * Injects this fragment, only the first time it is called.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so nested or repeated calls, or calls after a failed inject, never
      // inject twice.
      injected = true;
      ((CalendarFragmentInjector) b()).inject((CalendarFragment) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super runs first so super.getContext() is set before the wrapper is built.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(f.f(original, this));
  }

  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing context wrapper must belong to the activity being attached.
    y8.f.d(
        contextWrapper == null || f.g(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    // The wrapper is never rebuilt, so the check above is what rejects a different activity.
    ensureContextWrapper();
    injectIfNeeded();
  }
}
