package com.android.miaoa.achai.ui.activity.cate;

import app.annotations.e_2;

/**
 * Hilt_CreateCateActivity casts its component to this type to inject CreateCateActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = CreateCateActivity.class)
@y8.e_2
public interface CreateCateActivityInjector {
    void injectCreateCateActivity(CreateCateActivity activity);
}
