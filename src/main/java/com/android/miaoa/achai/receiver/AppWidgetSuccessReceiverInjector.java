/*
 * Hilt entry point on the singleton component, through which Hilt_AppWidgetSuccessReceiver hands
 * an AppWidgetSuccessReceiver over for field injection.
 */
package com.android.miaoa.achai.receiver;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AppWidgetSuccessReceiver.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppWidgetSuccessReceiverInjector {

    void injectAppWidgetSuccessReceiver(AppWidgetSuccessReceiver receiver);
}
