/*
 * Declares the one method that Hilt_CateActivity calls on its activity component to fill a
 * CateActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.cate;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CateActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CateActivityInjector {
    void injectCateActivity(CateActivity activity);
}
