/*
 * Declares the one method that Hilt_PasswordInputActivity calls on its activity component to fill
 * a PasswordInputActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.password;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PasswordInputActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PasswordInputActivityInjector {
    void injectPasswordInputActivity(PasswordInputActivity activity);
}
