package com.android.miaoa.achai.ui.fragment.assets;

import app.annotations.e_2;

import j8.c;

@e_2(c.class)
@w8.a(topLevelClass = RankingFragment.class)
@y8.e_2
public interface RankingFragmentInjector {

    /**
     * Called only from Hilt_RankingFragment.injectIfNeeded, at most once per fragment instance.
     */
    void inject(RankingFragment fragment);

}
