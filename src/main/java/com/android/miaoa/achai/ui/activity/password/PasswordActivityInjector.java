/*
 * Declares the one method that Hilt_PasswordActivity calls on its activity component to fill a
 * PasswordActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.password;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PasswordActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PasswordActivityInjector {
    void injectPasswordActivity(PasswordActivity activity);
}
