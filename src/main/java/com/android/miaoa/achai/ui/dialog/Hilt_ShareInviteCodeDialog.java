/*
 * Hilt injection for ShareInviteCodeDialog on top of BaseShareDialog. On attach it wraps the host
 * context once, then injects the dialog once through ShareInviteCodeDialogInjector. The component
 * comes from a fragment component manager created lazily under double-checked locking. getContext
 * and inflated views get that wrapper instead of the raw host context, and ViewModels come from
 * Hilt's fragment factory built on the superclass default.
 */
package com.android.miaoa.achai.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ShareInviteCodeDialog<B extends ViewBinding> extends BaseShareDialog<B>
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach and never cleared, so it keeps referring to the first host
   * activity.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean disableContextRetrieval;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager
   * across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextRetrieval = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second check under componentLock stops two threads that both saw null from making two
    // managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Not attached yet: no context unless the context fix is disabled.
    if (super.getContext() == null && !disableContextRetrieval) {
      return null;
    }
    // Example: after a detach, super.getContext() is null, and with the fix disabled this still
    // returns the first-attach wrapper.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so the second onAttach overload or a reentrant call does nothing.
      // The cast throws ClassCastException unless this is a ShareInviteCodeDialog.
      injected = true;
      ((ShareInviteCodeDialogInjector) generatedComponent()).injectShareInviteCodeDialog((ShareInviteCodeDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Super first so the raw context is available to wrap, and injection waits until the wrapper
    // exists.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // IllegalStateException on reattach to another activity: a wrapper built around activity A
    // makes a later attach to activity B fail.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
