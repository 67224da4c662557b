/*
 * Dagger Hilt base that injects MineFragment's dependencies when the fragment attaches. Each
 * onAttach overload first builds a wrapped component context, then injectIfNecessary asks the
 * lazily created FragmentComponentManager for the component and calls its MineFragmentInjector
 * entry point once per instance. getContext and onGetLayoutInflater hand out context wrappers from
 * FragmentComponentManager rather than the raw host context. The default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package com.android.miaoa.achai.ui.fragment;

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

/**
 * Injection casts UnsafeCasts.unsafeCast(this) to MineFragment, so any other subclass fails with
 * ClassCastException.
 */
public abstract class Hilt_MineFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {

    /**
     * Built once, on first attach or first getContext, and never cleared, so a detached fragment
     * keeps the old wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Set from the same host context in the same step as componentContext; stays false until then.
     */
    private boolean disableFragmentGetContextFix;
    /**
     * Volatile so the unlocked read in componentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so only one manager is ever built per fragment.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from creating two managers.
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
     * componentManager() calls this at most once; a subclass may override it to supply another
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector runs, so repeat attaches or a re-entrant call
            // skip injection; if injection throws, it is not retried.
            injected = true;
            ((MineFragmentInjector) generatedComponent()).injectMineFragment((MineFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix is disabled.
        if (super.getContext() == null && !disableFragmentGetContextFix) {
            return null;
        }
        // Reached when attached, or after a detached fragment's first attach set the flag true;
        // then the stale wrapper is still returned.
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableFragmentGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping happens before injection on every attach, but both steps do real work only the
        // first time.
        initializeComponentContext();
        injectIfNecessary();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or a reattach to the same activity; attaching to a different
        // activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware context, so views inflated here resolve through the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory and builds the one this fragment
        // uses by default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
