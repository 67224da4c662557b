package com.android.miaoa.achai.ui.activity.remind;

import app.annotations.e_2;

/**
 * Hilt_CreateRemindActivity casts its component to this type to inject CreateRemindActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = CreateRemindActivity.class)
@y8.e_2
public interface CreateRemindActivityInjector {
    void injectCreateRemindActivity(CreateRemindActivity activity);
}
