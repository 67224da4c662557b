/*
 * Declares the one method that Hilt_CreateCateActivity calls on its activity component to fill a
 * CreateCateActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.cate;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateCateActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CreateCateActivityInjector {
    void injectCreateCateActivity(CreateCateActivity activity);
}
