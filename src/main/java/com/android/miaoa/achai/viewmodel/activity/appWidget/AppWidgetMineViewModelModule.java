package com.android.miaoa.achai.viewmodel.activity.appWidget;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = AppWidgetMineViewModel.class
)
public final class AppWidgetMineViewModelModule {
  private AppWidgetMineViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class AppWidgetMineViewModelKey {
    private AppWidgetMineViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the fully qualified AppWidgetMineViewModel name, including the
      // appWidget package segment, and to the string in AppWidgetMineViewModelBinds, or the key
      // and binding no longer match.
      return "com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModel";
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class AppWidgetMineViewModelBinds {
    private AppWidgetMineViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AppWidgetMineViewModel viewModel);
  }
}
