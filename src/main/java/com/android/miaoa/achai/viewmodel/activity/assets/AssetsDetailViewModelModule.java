package com.android.miaoa.achai.viewmodel.activity.assets;

import androidx.lifecycle.ViewModel;

/**
 * Registers AssetsDetailViewModel in the Hilt view model map. It holds only nested declarations,
 * so its constructor is private and it is never instantiated.
 */
@w8.a(topLevelClass = AssetsDetailViewModel.class)
public final class AssetsDetailViewModelModule {
  private AssetsDetailViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class AssetsDetailViewModelBinding {
    private AssetsDetailViewModelBinding() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AssetsDetailViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class AssetsDetailViewModelKey {
    private AssetsDetailViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the name given on bind above, or the key and the binding stop pairing
      // up.
      return "com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModel";
    }
  }
}
