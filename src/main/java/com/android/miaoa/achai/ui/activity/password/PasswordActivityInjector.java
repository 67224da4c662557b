package com.android.miaoa.achai.ui.activity.password;

import app.annotations.e_2;

/**
 * Hilt_PasswordActivity casts its component to this type to inject PasswordActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = PasswordActivity.class)
@y8.e_2
public interface PasswordActivityInjector {
    void injectPasswordActivity(PasswordActivity activity);
}
