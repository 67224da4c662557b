/*
 * Entry point in Hilt's activity component whose inject method fills the injected members of an
 * AppWidgetEditActivity; Hilt_AppWidgetEditActivity invokes it once per instance.
 */
package com.android.miaoa.achai.ui.activity.appWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AppWidgetEditActivity.class
)
@InstallIn(ActivityComponent.class)
public interface AppWidgetEditActivityInjector {
  void inject(AppWidgetEditActivity activity);
}
