/*
 * Entry point in Hilt's activity component whose inject method fills the injected members of an
 * AppWidgetMineActivity; Hilt_AppWidgetMineActivity invokes it once per instance.
 */
package com.android.miaoa.achai.ui.activity.appWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AppWidgetMineActivity.class
)
@InstallIn(ActivityComponent.class)
public interface AppWidgetMineActivityInjector {
  void inject(AppWidgetMineActivity activity);
}
