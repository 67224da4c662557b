package com.android.miaoa.achai.service;

import android.accessibilityservice.AccessibilityService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.j;

import y8.d;
import y8.i_2;

public abstract class Hilt_AutoAccessibilityService extends AccessibilityService implements d {

    private volatile j componentManager;
    private final Object injectLock = new Object();
    private boolean injected = false;

    @Override
    public final j d() {
        // The volatile field plus a second null check under the lock means only one manager is
        // created.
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
    public final Object b() {
        return d().b();
    }

    public j createComponentManager() {
        return new j(this);
    }

    public void inject()
    {
        if(!injected)
        {
            // Set before injecting, so a failed injection is not retried; unlike d(), this check
            // takes no lock.
            injected = true;
            ((AutoAccessibilityServiceInjector) b())
                    .injectAutoAccessibilityService((AutoAccessibilityService) i_2.a(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Runs before super.onCreate, so viewModel is already set when the rest of creation runs.
        inject();
        super.onCreate();
    }
}
