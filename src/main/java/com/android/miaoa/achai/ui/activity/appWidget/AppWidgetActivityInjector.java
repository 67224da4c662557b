package com.android.miaoa.achai.ui.activity.appWidget;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import componentdefs.ActivityComponent;
import generatedhilt.GeneratedEntryPoint;

/**
 * The activity component exposes this entry point; inject fills AppWidgetActivity's injected
 * fields.
 */
@GeneratedEntryPoint
@OuterClass(
    topLevelClass = AppWidgetActivity.class
)
@ClassArray(ActivityComponent.class)
public interface AppWidgetActivityInjector {
  void inject(AppWidgetActivity activity);
}
