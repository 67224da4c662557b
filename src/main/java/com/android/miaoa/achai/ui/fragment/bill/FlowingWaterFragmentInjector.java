package com.android.miaoa.achai.ui.fragment.bill;

import app.annotations.e_2;

@e_2(j8.c.class)
@w8.a(topLevelClass = FlowingWaterFragment.class)
@y8.e_2
public interface FlowingWaterFragmentInjector {

    /**
     * Called only from Hilt_FlowingWaterFragment.injectIfNeeded, at most once per fragment
     * instance.
     */
    void inject(FlowingWaterFragment fragment);

}
