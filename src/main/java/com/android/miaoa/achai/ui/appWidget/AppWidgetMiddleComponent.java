/*
 * Declares the entry point through which the application-wide component injects an
 * AppWidgetMiddle's members on its first broadcast.
 */
package com.android.miaoa.achai.ui.appWidget;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AppWidgetMiddle.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppWidgetMiddleComponent {
    void injectAppWidgetMiddle(AppWidgetMiddle appWidgetMiddle);
}
