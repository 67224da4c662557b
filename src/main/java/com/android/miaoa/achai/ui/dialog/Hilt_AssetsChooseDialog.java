/*
 * Adds dependency injection to a dialog fragment. Each onAttach overload first lets the superclass
 * attach, builds a wrapped context once, then injects the concrete AssetsChooseDialog through its
 * injector interface on the lazily created fragment component. getContext and the layout inflater
 * hand out that wrapped context, and ViewModel lookups go through the library's fragment factory.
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

import com.android.miaoa.achai.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetsChooseDialog<B extends ViewBinding> extends BaseDialog<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * While this is false, getContext returns null whenever the fragment has no host context. Its
     * value is read from the host when the wrapper is built.
     */
    private boolean disableContextRetrieval;
    private final Object componentLock = new Object();
    /**
     * Raised before injecting, so whichever onAttach callback runs second skips injection, and an
     * injection that throws is not retried.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextRetrieval = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns the wrapped component context instead of the raw host context.
    @Override
    public Context getContext() {
        // Example: before the first attach the flag is still false, so this returns null. If the
        // flag was read as true, a later null host yields the wrapper built at the first attach.
        if (super.getContext() == null && !this.disableContextRetrieval) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Must come before ensureContextWrapper, which reads super.getContext() and needs the host
        // context to be attached.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet. A reattach must come from the
        // very activity behind the stored wrapper, or the check fails with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The call below casts the component to AssetsChooseDialogInjector and this object to
            // AssetsChooseDialog, so both types must match.
            this.injected = true;
            ((AssetsChooseDialogInjector) generatedComponent()).injectAssetsChooseDialog((AssetsChooseDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
