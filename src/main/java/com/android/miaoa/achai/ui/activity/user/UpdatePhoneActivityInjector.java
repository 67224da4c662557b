/*
 * Declares the member-injection entry point for UpdatePhoneActivity, installed in Hilt's activity
 * component so that component implements it.
 */
package com.android.miaoa.achai.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_UpdatePhoneActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UpdatePhoneActivity.class)
@GeneratedEntryPoint
public interface UpdatePhoneActivityInjector {

    /**
     * Runs only once per activity, because injectIfNeeded guards it with a flag.
     */
    void injectUpdatePhoneActivity(UpdatePhoneActivity activity);
}
