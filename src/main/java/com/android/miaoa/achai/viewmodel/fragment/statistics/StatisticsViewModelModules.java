package com.android.miaoa.achai.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = StatisticsViewModel.class
)
public final class StatisticsViewModelModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class StatisticsViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideStatisticsViewModelKey() {
      // This string must stay identical to the @StringKey value on bindViewModel below and to the
      // class's full name. Keep all three in step when renaming or moving the class.
      return "com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModel";
    }

    private StatisticsViewModelKeyModule() {
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class StatisticsViewModelBindModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StatisticsViewModel vm);

    private StatisticsViewModelBindModule() {
    }
  }

  private StatisticsViewModelModules() {
  }
}
