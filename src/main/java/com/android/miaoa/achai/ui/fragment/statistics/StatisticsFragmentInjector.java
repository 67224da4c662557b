/*
 * Entry point installed in the fragment component; Hilt_StatisticsFragment calls its inject from
 * injectIfNeeded to fill StatisticsFragment's dependencies once.
 */
package com.android.miaoa.achai.ui.fragment.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StatisticsFragment.class)
@GeneratedEntryPoint
public interface StatisticsFragmentInjector {
  void inject(StatisticsFragment fragment);
}
