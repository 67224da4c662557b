/*
 * Entry point in the fragment component through which Hilt_AllCateFragment.injectIfNeeded supplies
 * AllCateFragment's dependencies once, during attach.
 */
package com.android.miaoa.achai.ui.fragment.cate;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllCateFragment.class)
@GeneratedEntryPoint
public interface AllCateFragmentInjector {
  void inject(AllCateFragment fragment);
}
