package com.android.miaoa.achai.ui.activity.password;

import app.annotations.e_2;

/**
 * Hilt_PasswordInputActivity casts its component to this type to inject PasswordInputActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = PasswordInputActivity.class)
@y8.e_2
public interface PasswordInputActivityInjector {
    void injectPasswordInputActivity(PasswordInputActivity activity);
}
