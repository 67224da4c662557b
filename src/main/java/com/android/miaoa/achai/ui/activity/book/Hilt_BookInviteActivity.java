/*
 * Gives BookInviteActivity a Hilt activity component and injects its members once. The constructor
 * registers a context listener, and that listener calls injectIfNeeded. injectIfNeeded obtains the
 * component through generatedComponent and componentManager, which lazily creates the
 * ActivityComponentManager, then casts it to BookInviteActivityComponent to inject the activity.
 * View models are built by a Hilt factory wrapped around the inherited one.
 */
package com.android.miaoa.achai.ui.activity.book;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generic base that injects BookInviteActivity members. Concrete subclasses must be BookInviteActivity, or the
 * cast in injectIfNeeded fails.
 */
public abstract class Hilt_BookInviteActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private lock rather than this, so other code locking on the activity cannot delay manager
     * creation.
     */
    private final Object componentLock = new Object();
    /**
     * Flipped before injecting, so every later call is a no-op; if injection throws, it is not
     * attempted again.
     */
    private boolean injected = false;

    public Hilt_BookInviteActivity() {
        // The listener is registered before ComponentActivity's onCreate fires the
        // context-available event, so members are injected by the time super.onCreate returns.
        registerContextListener();
    }

    // Injection happens as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BookInviteActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory serves as the fallback for view models outside Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The inner check stops a thread that blocked on the lock from replacing a manager
            // already stored by another thread.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Reached at most once per instance through componentManager; the manager is tied to this
        // activity.
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injectBookInviteActivity runs, so a re-entrant call meanwhile
            // does nothing.
            this.injected = true;
            ((BookInviteActivityComponent) generatedComponent()).injectBookInviteActivity((BookInviteActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
