package com.android.miaoa.achai.ui.activity.appWidget;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import componentdefs.ActivityComponent;
import generatedhilt.GeneratedEntryPoint;

/**
 * The activity component exposes this entry point; inject fills AppWidgetMiddleActivity's injected
 * fields.
 */
@GeneratedEntryPoint
@OuterClass(
    topLevelClass = AppWidgetMiddleActivity.class
)
@ClassArray(ActivityComponent.class)
public interface AppWidgetMiddleActivityInjector {
  void inject(AppWidgetMiddleActivity activity);
}
