/*
 * Declares the one method that Hilt_RemindActivity calls on its activity component to fill a
 * RemindActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.remind;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RemindActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RemindActivityInjector {
    void injectRemindActivity(RemindActivity activity);
}
