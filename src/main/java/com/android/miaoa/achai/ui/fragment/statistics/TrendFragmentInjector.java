/*
 * Entry point in the fragment component through which Hilt_TrendFragment injects TrendFragment's
 * dependencies a single time, during attach.
 */
package com.android.miaoa.achai.ui.fragment.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TrendFragment.class)
@GeneratedEntryPoint
public interface TrendFragmentInjector {
  void inject(TrendFragment fragment);
}
