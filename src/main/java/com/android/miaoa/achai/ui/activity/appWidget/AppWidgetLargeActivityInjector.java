package com.android.miaoa.achai.ui.activity.appWidget;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import componentdefs.ActivityComponent;
import generatedhilt.GeneratedEntryPoint;

/**
 * The activity component exposes this entry point; inject fills AppWidgetLargeActivity's injected
 * fields.
 */
@GeneratedEntryPoint
@OuterClass(
    topLevelClass = AppWidgetLargeActivity.class
)
@ClassArray(ActivityComponent.class)
public interface AppWidgetLargeActivityInjector {
  void inject(AppWidgetLargeActivity activity);
}
