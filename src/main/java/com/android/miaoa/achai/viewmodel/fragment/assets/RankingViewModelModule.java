/*
 * Registers RankingViewModel with Hilt using one string key in two places. RankingViewModelBinds,
 * in the view model component, binds the injected RankingViewModel into the ViewModel map under
 * that key. RankingViewModelKey, in the activity-retained component, adds the same key to the key
 * set. Both literals are the view model's fully qualified class name and must stay equal if the
 * class is moved or renamed.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RankingViewModel.class
)
public final class RankingViewModelModule {
  private RankingViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RankingViewModelBinds {
    private RankingViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RankingViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RankingViewModelKey {
    private RankingViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModel";
    }
  }
}
