package com.android.miaoa.achai.ui.fragment.statistics;

import app.annotations.ClassArray;
import app.classref.OuterClass;

import components.FragmentComponent;

import injection.EntryPoint;

/**
 * Cast target in Hilt_RankingFragment.injectIfNeeded; fills RankingFragment's injected fields.
 */
@ClassArray(FragmentComponent.class)
@OuterClass(topLevelClass = RankingFragment.class)
@EntryPoint
public interface RankingFragmentInjector {
  void inject(RankingFragment fragment);
}
