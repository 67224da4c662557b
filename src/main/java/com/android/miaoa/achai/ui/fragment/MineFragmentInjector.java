/*
 * Hilt fragment-component entry point; Hilt_MineFragment.injectIfNecessary casts the component to
 * it and injects MineFragment once.
 */
package com.android.miaoa.achai.ui.fragment;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MineFragmentInjector {
    void injectMineFragment(MineFragment fragment);
}
