/*
 * Connects AppWidgetViewModel to Hilt's view model lookup through two nested modules.
 * AppWidgetViewModelKey, installed in the activity-retained component, puts the class name into
 * the KeySet-qualified string set. AppWidgetViewModelBinds, installed in the view model component,
 * puts the view model into the HiltViewModelMap map under that name.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppWidgetViewModel.class
)
public final class AppWidgetViewModelModule {
  private AppWidgetViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AppWidgetViewModelKey {
    private AppWidgetViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the StringKey on bind, so a class move or rename changes both.
      return "com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AppWidgetViewModelBinds {
    private AppWidgetViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AppWidgetViewModel viewModel);
  }
}
