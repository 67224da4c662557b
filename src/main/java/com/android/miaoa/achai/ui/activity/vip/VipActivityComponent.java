package com.android.miaoa.achai.ui.activity.vip;

import app.annotations.e_2;

@e_2(j8.a.class)
@w8.a(topLevelClass = VipActivity.class)
@y8.e_2
public interface VipActivityComponent {
    /**
     * Called at most once per activity, and only from injectIfNeeded in Hilt_VipActivity.
     */
    void injectVipActivity(VipActivity vipActivity);
}
