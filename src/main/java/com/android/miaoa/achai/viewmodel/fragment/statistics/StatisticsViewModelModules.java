package com.android.miaoa.achai.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
  topLevelClass = StatisticsViewModel.class
)
public final class StatisticsViewModelModules {
  @f8.h
  @h8.e_2(j8.b.class)
  public static final class StatisticsViewModelKeyModule {
    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideStatisticsViewModelKey() {
      // This string must stay identical to the @n9.h value on bindViewModel below and to the
      // class's full name. Keep all three in step when renaming or moving the class.
      return "com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModel";
    }

    private StatisticsViewModelKeyModule() {
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class StatisticsViewModelBindModule {
    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StatisticsViewModel vm);

    private StatisticsViewModelBindModule() {
    }
  }

  private StatisticsViewModelModules() {
  }
}
