package com.android.miaoa.achai.ui.activity.cate;

import app.annotations.e_2;

/**
 * Hilt_CateActivity casts its component to this type to inject CateActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = CateActivity.class)
@y8.e_2
public interface CateActivityInjector {
    void injectCateActivity(CateActivity activity);
}
