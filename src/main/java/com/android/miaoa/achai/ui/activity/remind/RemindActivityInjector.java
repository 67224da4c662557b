package com.android.miaoa.achai.ui.activity.remind;

import app.annotations.e_2;

/**
 * Hilt_RemindActivity casts its component to this type to inject RemindActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = RemindActivity.class)
@y8.e_2
public interface RemindActivityInjector {
    void injectRemindActivity(RemindActivity activity);
}
