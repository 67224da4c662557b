/*
 * Registers TrendViewModel with Hilt in two halves that share one key string. The key module,
 * installed in the activity-retained component, adds the class name to the ViewModel key set. The
 * bind module, installed in the ViewModel component, maps the same string to TrendViewModel as a
 * ViewModel, and Hilt builds the instance by looking up that key.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = TrendViewModel.class
)
public final class TrendViewModelModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TrendViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideTrendViewModelKey() {
      // Must match the @StringKey value on bindViewModel below and the class's full name. Change all
      // three together.
      return "com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModel";
    }

    private TrendViewModelKeyModule() {
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TrendViewModelBindModule {
    /**
     * No body is needed, because the binding reuses however TrendViewModel itself is provided.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TrendViewModel vm);

    private TrendViewModelBindModule() {
    }
  }

  private TrendViewModelModules() {
  }
}
