package com.android.miaoa.achai.ui.fragment;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = MineFragment.class)
@y8.e_2
public interface MineFragmentInjector {
    /**
     * Called at most once per instance, via injectIfNecessary and its injected flag.
     */
    void injectMineFragment(MineFragment fragment);
}
