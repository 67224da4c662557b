package com.android.miaoa.achai.ui.activity.assets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_StatisticsActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StatisticsActivity.class)
@GeneratedEntryPoint
public interface StatisticsActivityInjector {

    void injectStatisticsActivity(StatisticsActivity activity);
}
