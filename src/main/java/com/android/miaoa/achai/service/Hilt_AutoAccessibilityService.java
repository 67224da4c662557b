/*
 * Base accessibility service that injects its subclass in onCreate, before the framework's own
 * setup runs. componentManager lazily builds one ServiceComponentManager under injectLock.
 * generatedComponent asks that manager for the component, and inject casts it to
 * AutoAccessibilityServiceInjector to fill the AutoAccessibilityService fields. A subclass may
 * override createComponentManager to supply its own manager.
 */
package com.android.miaoa.achai.service;

import android.accessibilityservice.AccessibilityService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AutoAccessibilityService extends AccessibilityService implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * published.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object injectLock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if(componentManager == null)
        {
            synchronized(injectLock)
            {
                if(componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject()
    {
        if(!injected)
        {
            // Set before injecting, so a failed injection is not retried; unlike componentManager(), this check
            // takes no lock.
            injected = true;
            ((AutoAccessibilityServiceInjector) generatedComponent())
                    .injectAutoAccessibilityService((AutoAccessibilityService) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so a subclass's fields are already set by the
        // time its own onCreate returns from its super call.
        inject();
        super.onCreate();
    }
}
