package com.android.miaoa.achai.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = RankingViewModel.class
)
public final class RankingViewModelModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RankingViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideRankingViewModelKey() {
      // This string must stay identical to the one passed to @StringKey on bindViewModel below and to
      // the class's full name. Renaming or moving RankingViewModel means updating both.
      return "com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModel";
    }

    private RankingViewModelKeyModule() {
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RankingViewModelBindModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RankingViewModel vm);

    private RankingViewModelBindModule() {
    }
  }

  private RankingViewModelModules() {
  }
}
