package com.android.miaoa.achai.ui.activity.appWidget;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import componentdefs.ActivityComponent;
import generatedhilt.GeneratedEntryPoint;

/**
 * The activity component exposes this entry point; inject fills AppWidgetEditActivity's injected
 * fields.
 */
@GeneratedEntryPoint
@OuterClass(
    topLevelClass = AppWidgetEditActivity.class
)
@ClassArray(ActivityComponent.class)
public interface AppWidgetEditActivityInjector {
  void inject(AppWidgetEditActivity activity);
}
