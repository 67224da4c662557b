package com.android.miaoa.achai.receiver;

import app.annotations.e_2;

/**
 * Hilt_AppWidgetSuccessReceiver casts a component to this type to inject itself.
 */
@e_2(x8.a.class)
@w8.a(topLevelClass = AppWidgetSuccessReceiver.class)
@y8.e_2
public interface AppWidgetSuccessReceiverInjector {

    void injectAppWidgetSuccessReceiver(AppWidgetSuccessReceiver receiver);
}
