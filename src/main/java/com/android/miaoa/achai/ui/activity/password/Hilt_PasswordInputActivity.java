/*
 * Gives an activity built on BaseActivity its Hilt field injection. The constructor registers a
 * context-available listener, and when the activity's context arrives that listener calls
 * inject(). inject() gets the activity component through componentManager(), which builds one
 * ActivityComponentManager on first use. It casts that component to PasswordInputActivityInjector
 * and passes this activity in so its fields are filled.
 */
package com.android.miaoa.achai.ui.activity.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordInputActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager() never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock used only for the creation step; once the manager is set, later calls read it without
     * taking the lock.
     */
    private final Object componentManagerLock;
    private boolean injected;
 
    public Hilt_PasswordInputActivity() {
        // Made before _init() so the lock exists before anything can call componentManager().
        this.componentManagerLock = new Object();
        _init();
    }
 
    private void _init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PasswordInputActivity.this.inject();
            }
        });
    }
 
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
 
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes BaseActivity's factory to Hilt as the delegate, so ViewModels obtained without an
        // explicit factory go through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
 
    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
 
    /**
     * componentManager() calls this at most once per activity, inside the lock; it is public and
     * non-final, so a subclass may return another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
 
    // Injects the activity's dependencies only once.
    public void inject() {
        if (!this.injected) {
            // The flag is set first, so a second context callback or a direct call skips
            // injection.
            this.injected = true;
            ((PasswordInputActivityInjector) generatedComponent()).injectPasswordInputActivity((PasswordInputActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
