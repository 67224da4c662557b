package com.android.miaoa.achai.ui.fragment;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = HomeFragment.class)
@y8.e_2
public interface HomeFragmentInjector {
    /**
     * Called at most once per instance, via injectIfNecessary and its injected flag.
     */
    void injectHomeFragment(HomeFragment fragment);
}
