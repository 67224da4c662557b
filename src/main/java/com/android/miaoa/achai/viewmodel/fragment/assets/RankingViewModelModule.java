package com.android.miaoa.achai.viewmodel.fragment.assets;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = RankingViewModel.class
)
public final class RankingViewModelModule {
  /**
   * The private constructor keeps this type a pure container for the nested binding and key types.
   */
  private RankingViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class RankingViewModelBinds {
    private RankingViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RankingViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class RankingViewModelKey {
    private RankingViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Must match the bind annotation's string and RankingViewModel's fully qualified name,
      // including the assets package segment.
      return "com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModel";
    }
  }
}
