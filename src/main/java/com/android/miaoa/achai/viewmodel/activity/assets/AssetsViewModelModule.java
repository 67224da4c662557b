package com.android.miaoa.achai.viewmodel.activity.assets;

import androidx.lifecycle.ViewModel;

/**
 * Registers AssetsViewModel in the Hilt view model map. It holds only nested declarations, so it
 * is never instantiated.
 */
@w8.a(topLevelClass = AssetsViewModel.class)
public final class AssetsViewModelModule {
  private AssetsViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class AssetsViewModelBinding {
    private AssetsViewModelBinding() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AssetsViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class AssetsViewModelKey {
    private AssetsViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the name given on bind above, or the key and the binding stop pairing
      // up.
      return "com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModel";
    }
  }
}
