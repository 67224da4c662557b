/*
 * Declares the one method that Hilt_CreateRemindActivity calls on its activity component to fill a
 * CreateRemindActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.remind;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateRemindActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CreateRemindActivityInjector {
    void injectCreateRemindActivity(CreateRemindActivity activity);
}
