package com.android.miaoa.achai.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = MainViewModel.class
)
public final class MainViewModelModule {
  private MainViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class MainViewModelKey {
    private MainViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the fully qualified MainViewModel name and to the string in
      // MainViewModelBinds, or the key and binding no longer match.
      return "com.android.miaoa.achai.viewmodel.activity.MainViewModel";
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class MainViewModelBinds {
    private MainViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(MainViewModel viewModel);
  }
}
