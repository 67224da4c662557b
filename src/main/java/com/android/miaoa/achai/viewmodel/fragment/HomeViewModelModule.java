package com.android.miaoa.achai.viewmodel.fragment;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelModule {
  /**
   * The private constructor means this type only groups the nested types and is never
   * instantiated.
   */
  private HomeViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class HomeViewModelBinds {
    private HomeViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(HomeViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class HomeViewModelKey {
    private HomeViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Must equal the name in the bind annotation and HomeViewModel's fully qualified class name.
      // Renaming or moving the class means updating both strings.
      return "com.android.miaoa.achai.viewmodel.fragment.HomeViewModel";
    }
  }
}
