package com.android.miaoa.achai.viewmodel.fragment.assets;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = TrendViewModel.class
)
public final class TrendViewModelModule {
  /**
   * Never constructed; it only scopes the nested binding and key classes.
   */
  private TrendViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class TrendViewModelBinds {
    private TrendViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TrendViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class TrendViewModelKey {
    private TrendViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Has to equal the bind annotation's string and TrendViewModel's fully qualified name,
      // assets package included.
      return "com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModel";
    }
  }
}
