/*
 * Ties SplashViewModel into Hilt's view model lookup. SplashViewModelKey is installed in the
 * activity-retained component and adds the class name to the KeySet-qualified string set.
 * SplashViewModelBinds is installed in the view model component and adds the view model to the
 * HiltViewModelMap map under that same string.
 */
package com.android.miaoa.achai.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SplashViewModelKey {
    private SplashViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.android.miaoa.achai.viewmodel.activity.SplashViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SplashViewModelBinds {
    private SplashViewModelBinds() {
    }

    /**
     * Abstract because a Binds method only exposes the injected SplashViewModel as a ViewModel and
     * has no body.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SplashViewModel viewModel);
  }
}
