/*
 * Registers HomeViewModel with Hilt in two places that must use the same string.
 * HomeViewModelBinds is installed in the view model component and puts the injected HomeViewModel
 * into the ViewModel map under its fully qualified class name. HomeViewModelKey is installed in
 * the activity-retained component and adds that same name to the key set that marks which view
 * models Hilt can build.
 */
package com.android.miaoa.achai.viewmodel.fragment;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class HomeViewModelBinds {
    private HomeViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(HomeViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class HomeViewModelKey {
    private HomeViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.HomeViewModel";
    }
  }
}
