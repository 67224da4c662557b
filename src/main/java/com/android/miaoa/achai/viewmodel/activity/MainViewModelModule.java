/*
 * Registers MainViewModel with Hilt's view model lookup through two nested modules.
 * MainViewModelKey adds the class name to a string set in the activity-retained component.
 * MainViewModelBinds puts the view model into a map under the same string in the view model
 * component.
 */
package com.android.miaoa.achai.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModelModule {
  private MainViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MainViewModelKey {
    private MainViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bind exactly, so moving or renaming the class means changing
      // both strings.
      return "com.android.miaoa.achai.viewmodel.activity.MainViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MainViewModelBinds {
    private MainViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(MainViewModel viewModel);
  }
}
