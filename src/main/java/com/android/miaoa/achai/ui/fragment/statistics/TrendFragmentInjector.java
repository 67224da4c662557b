package com.android.miaoa.achai.ui.fragment.statistics;

import app.annotations.ClassArray;
import app.classref.OuterClass;

import components.FragmentComponent;

import injection.EntryPoint;

/**
 * Cast target in Hilt_TrendFragment.injectIfNeeded; fills TrendFragment's injected fields.
 */
@ClassArray(FragmentComponent.class)
@OuterClass(topLevelClass = TrendFragment.class)
@EntryPoint
public interface TrendFragmentInjector {
  void inject(TrendFragment fragment);
}
