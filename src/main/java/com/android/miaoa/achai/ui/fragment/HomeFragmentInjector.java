/*
 * Hilt fragment-component entry point; Hilt_HomeFragment.injectIfNecessary casts the component to
 * it and injects HomeFragment once.
 */
package com.android.miaoa.achai.ui.fragment;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
