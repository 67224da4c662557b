/*
 * Injects an AppWidgetSmall's members from the application-wide component on the first broadcast
 * it receives, then hands that broadcast to the base widget.
 */
package com.android.miaoa.achai.ui.appWidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.android.miaoa.achai.base.BaseAppWidget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppWidgetSmall extends BaseAppWidget {
    private volatile boolean injected = false;
    private final Object componentLock = new Object();

    // Injects members once, on the first broadcast received.
    public void injectIfNeeded(Context context) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    ((AppWidgetSmallComponent) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppWidgetSmall((AppWidgetSmall) UnsafeCasts.unsafeCast(this));
                    // Raised only after injection completes. A thread that sees the flag unset
                    // waits on the lock rather than using a half-injected widget, and a failed
                    // injection is tried again on the next broadcast.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        injectIfNeeded(context);
        super.onReceive(context, intent);
    }
}
