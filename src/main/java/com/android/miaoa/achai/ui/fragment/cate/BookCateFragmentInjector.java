/*
 * Entry point in the fragment component that Hilt_BookCateFragment casts its component to, so it
 * can inject BookCateFragment's dependencies on first attach.
 */
package com.android.miaoa.achai.ui.fragment.cate;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BookCateFragment.class)
@GeneratedEntryPoint
public interface BookCateFragmentInjector {
  void inject(BookCateFragment fragment);
}
