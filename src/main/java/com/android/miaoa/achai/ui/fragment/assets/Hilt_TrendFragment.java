/*
 * Base class for TrendFragment that wires a BaseFragment into Hilt. On attach it wraps the host
 * context once, then injects the fragment a single time through TrendFragmentInjector, using the
 * component held by a lazily built FragmentComponentManager. getContext, onGetLayoutInflater and
 * the view model factory each hand out Hilt-aware versions of what the superclass supplies.
 */
package com.android.miaoa.achai.ui.fragment.assets;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrendFragment<T extends ViewBinding> extends BaseFragment<T> implements
        GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set only together with the wrapper, so it is false until ensureContextWrapper first runs;
   * getContext reads it to choose whether a null host context yields null.
   */
  private boolean contextFixNeeded;

  /**
   * Volatile so the unlocked check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before inject is called, so a repeat onAttach or a reentrant call skips injection.
   */
  private boolean injected = false;

  /**
   * Later calls keep the first wrapper even if the host context changes; onAttach(Activity) checks
   * for that case.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component held by this fragment's component manager.
   *
   * <p>Classes that extend this class cannot override this method.
   */
  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of this fragment, created once on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check under componentLock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment, only the first time it is called.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // The component is cast to this fragment's entry point interface, and this object to the
      // concrete TrendFragment subclass, which must be its runtime type.
      injected = true;
      ((TrendFragmentInjector) generatedComponent()).inject((TrendFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so a host context exists for the wrapper; injection follows so
    // fields are set before later lifecycle callbacks.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone get a context wrapper tied to this fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing context wrapper must belong to the activity being attached.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureContextWrapper();
    injectIfNeeded();
  }
}
