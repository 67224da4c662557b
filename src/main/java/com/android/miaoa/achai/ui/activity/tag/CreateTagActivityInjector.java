package com.android.miaoa.achai.ui.activity.tag;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CreateTagActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateTagActivity.class)
@GeneratedEntryPoint
public interface CreateTagActivityInjector {

    void injectCreateTagActivity(CreateTagActivity activity);
}
