/*
 * Declares the entry point through which the activity component injects a VipActivity's members
 * when Hilt_VipActivity asks it to.
 */
package com.android.miaoa.achai.ui.activity.vip;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VipActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface VipActivityComponent {
    void injectVipActivity(VipActivity vipActivity);
}
