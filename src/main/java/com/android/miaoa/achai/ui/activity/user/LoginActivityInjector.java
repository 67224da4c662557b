package com.android.miaoa.achai.ui.activity.user;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LoginActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginActivityInjector {
    /**
     * Called at most once per activity, and only from injectIfNeeded in Hilt_LoginActivity.
     */
    void injectLoginActivity(LoginActivity loginActivity);
}
