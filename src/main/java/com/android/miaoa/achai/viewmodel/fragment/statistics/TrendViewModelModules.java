package com.android.miaoa.achai.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
  topLevelClass = TrendViewModel.class
)
public final class TrendViewModelModules {
  @f8.h
  @h8.e_2(j8.b.class)
  public static final class TrendViewModelKeyModule {
    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideTrendViewModelKey() {
      // Must match the @n9.h value on bindViewModel below and the class's full name. Change all
      // three together.
      return "com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModel";
    }

    private TrendViewModelKeyModule() {
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class TrendViewModelBindModule {
    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TrendViewModel vm);

    private TrendViewModelBindModule() {
    }
  }

  private TrendViewModelModules() {
  }
}
