/*
 * Fragment-component entry point that Hilt_RankingFragment casts its component to, so it can
 * inject RankingFragment's dependencies once, on attach.
 */
package com.android.miaoa.achai.ui.fragment.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RankingFragment.class)
@GeneratedEntryPoint
public interface RankingFragmentInjector {
  void inject(RankingFragment fragment);
}
