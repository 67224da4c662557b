/*
 * Entry point in Hilt's activity component whose inject method fills the injected members of an
 * AppWidgetSmallActivity; Hilt_AppWidgetSmallActivity invokes it once per instance.
 */
package com.android.miaoa.achai.ui.activity.appWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AppWidgetSmallActivity.class
)
@InstallIn(ActivityComponent.class)
public interface AppWidgetSmallActivityInjector {
  void inject(AppWidgetSmallActivity activity);
}
