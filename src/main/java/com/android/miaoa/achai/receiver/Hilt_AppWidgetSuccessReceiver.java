/*
 * Base receiver that injects its subclass's fields when it receives a broadcast. onReceive calls
 * inject, which looks up the component for the given context, casts it to
 * AppWidgetSuccessReceiverInjector and lets it fill the receiver. A subclass that overrides
 * onReceive must call super first, or its fields are still unset when it uses them.
 */
package com.android.miaoa.achai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppWidgetSuccessReceiver extends BroadcastReceiver
{

    /**
     * Volatile so that a thread skipping the lock still sees true once another thread has finished
     * injecting.
     */
    private volatile boolean injected = false;
    private final Object injectLock = new Object();

    private final boolean initFlag = false;

    // Injects the receiver's members once, guarded by double-checked locking.
    public void inject(Context context)
    {
        if(!injected)
        {
            synchronized(injectLock)
            {
                if(!injected)
                {
                    ((AppWidgetSuccessReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppWidgetSuccessReceiver((AppWidgetSuccessReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent)
    {
        inject(context);
    }
}
