package com.android.miaoa.achai.ui.fragment.statistics;

import app.annotations.ClassArray;
import app.classref.OuterClass;

import components.FragmentComponent;

import injection.EntryPoint;

/**
 * Cast target in Hilt_StatisticsFragment.injectIfNeeded; fills StatisticsFragment's injected
 * fields.
 */
@ClassArray(FragmentComponent.class)
@OuterClass(topLevelClass = StatisticsFragment.class)
@EntryPoint
public interface StatisticsFragmentInjector {
  void inject(StatisticsFragment fragment);
}
