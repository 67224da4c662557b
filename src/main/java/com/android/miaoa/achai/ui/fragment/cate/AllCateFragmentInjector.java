package com.android.miaoa.achai.ui.fragment.cate;

import app.annotations.ClassArray;
import app.classref.OuterClass;

import components.FragmentComponent;

import injection.EntryPoint;

/**
 * Cast target in Hilt_AllCateFragment.injectIfNeeded; fills AllCateFragment's injected fields.
 */
@ClassArray(FragmentComponent.class)
@OuterClass(topLevelClass = AllCateFragment.class)
@EntryPoint
public interface AllCateFragmentInjector {
  void inject(AllCateFragment fragment);
}
