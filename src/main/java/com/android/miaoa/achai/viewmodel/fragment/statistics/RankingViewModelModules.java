package com.android.miaoa.achai.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
  topLevelClass = RankingViewModel.class
)
public final class RankingViewModelModules {
  @f8.h
  @h8.e_2(j8.b.class)
  public static final class RankingViewModelKeyModule {
    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideRankingViewModelKey() {
      // This string must stay identical to the one passed to @n9.h on bindViewModel below and to
      // the class's full name. Renaming or moving RankingViewModel means updating both.
      return "com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModel";
    }

    private RankingViewModelKeyModule() {
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class RankingViewModelBindModule {
    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RankingViewModel vm);

    private RankingViewModelBindModule() {
    }
  }

  private RankingViewModelModules() {
  }
}
