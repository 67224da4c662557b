package com.android.miaoa.achai.ui.activity.appWidget;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import componentdefs.ActivityComponent;
import generatedhilt.GeneratedEntryPoint;

/**
 * The activity component exposes this entry point; inject fills AppWidgetMineActivity's injected
 * fields.
 */
@GeneratedEntryPoint
@OuterClass(
    topLevelClass = AppWidgetMineActivity.class
)
@ClassArray(ActivityComponent.class)
public interface AppWidgetMineActivityInjector {
  void inject(AppWidgetMineActivity activity);
}
