/*
 * Registers AppWidgetMineViewModel for Hilt's view model lookup. AppWidgetMineViewModelKey, in the
 * activity-retained component, adds the fully qualified class name to the KeySet-qualified string
 * set. AppWidgetMineViewModelBinds, in the view model component, adds the injected view model to
 * the HiltViewModelMap map under the identical string.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppWidgetMineViewModel.class
)
public final class AppWidgetMineViewModelModule {
  private AppWidgetMineViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AppWidgetMineViewModelKey {
    private AppWidgetMineViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Kept identical to the StringKey on bind, so moving or renaming the class means editing
      // both strings.
      return "com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AppWidgetMineViewModelBinds {
    private AppWidgetMineViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AppWidgetMineViewModel viewModel);
  }
}
