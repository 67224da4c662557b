package com.android.miaoa.achai.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_UserInfoActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserInfoActivity.class)
@GeneratedEntryPoint
public interface UserInfoActivityInjector {

    void injectUserInfoActivity(UserInfoActivity activity);
}
