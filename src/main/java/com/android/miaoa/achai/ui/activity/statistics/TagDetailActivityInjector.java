package com.android.miaoa.achai.ui.activity.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_TagDetailActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TagDetailActivity.class)
@GeneratedEntryPoint
public interface TagDetailActivityInjector {

    void injectTagDetailActivity(TagDetailActivity activity);
}
