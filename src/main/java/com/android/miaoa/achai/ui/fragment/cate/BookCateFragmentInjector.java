package com.android.miaoa.achai.ui.fragment.cate;

import app.annotations.ClassArray;
import app.classref.OuterClass;

import components.FragmentComponent;

import injection.EntryPoint;

/**
 * Cast target in Hilt_BookCateFragment.injectIfNeeded; fills BookCateFragment's injected fields.
 */
@ClassArray(FragmentComponent.class)
@OuterClass(topLevelClass = BookCateFragment.class)
@EntryPoint
public interface BookCateFragmentInjector {
  void inject(BookCateFragment fragment);
}
