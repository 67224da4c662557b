package com.android.miaoa.achai.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class SplashViewModelKey {
    private SplashViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the fully qualified SplashViewModel name and to the string in
      // SplashViewModelBinds, or the key and binding no longer match.
      return "com.android.miaoa.achai.viewmodel.activity.SplashViewModel";
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class SplashViewModelBinds {
    private SplashViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SplashViewModel viewModel);
  }
}
