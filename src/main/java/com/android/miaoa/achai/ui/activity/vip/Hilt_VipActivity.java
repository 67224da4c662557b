package com.android.miaoa.achai.ui.activity.vip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseActivity;

import dagger.hilt.android.internal.managers.a;

import y8.d;
import y8.i_2;

/**
 * Generic base that injects VipActivity members. Concrete subclasses must be VipActivity, or the
 * cast in injectIfNeeded fails.
 */
public abstract class Hilt_VipActivity<T extends ViewBinding> extends BaseActivity<T> implements d {
    /**
     * Volatile so the unlocked null check in d() never sees a half-built manager.
     */
    private volatile a componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public Hilt_VipActivity() {
        // Registered in the constructor so the listener exists before the context-available event
        // fires during creation.
        registerContextListener();
    }

    // Injection happens as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_VipActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object b() {
        return d().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final a d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public a createComponentManager() {
        return new a(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call returns at once and a failed
            // injection is never retried.
            this.injected = true;
            ((VipActivityComponent) b()).injectVipActivity((VipActivity) i_2.a(this));
        }
    }
}
