package com.android.miaoa.achai.viewmodel.activity.appWidget;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = AppWidgetViewModel.class
)
public final class AppWidgetViewModelModule {
  private AppWidgetViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class AppWidgetViewModelKey {
    private AppWidgetViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the fully qualified AppWidgetViewModel name, including the appWidget
      // package segment, and to the string in AppWidgetViewModelBinds.
      return "com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModel";
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class AppWidgetViewModelBinds {
    private AppWidgetViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AppWidgetViewModel viewModel);
  }
}
