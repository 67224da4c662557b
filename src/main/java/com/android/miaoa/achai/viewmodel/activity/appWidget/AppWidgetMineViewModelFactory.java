package com.android.miaoa.achai.viewmodel.activity.appWidget;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;
import app.widget.di.AppWidgetMineViewModel2;

@e_2
@r_2
@s_2
public final class AppWidgetMineViewModelFactory implements h<AppWidgetMineViewModel> {
  /**
   * Despite its name, this supplies an AppWidgetMineViewModel2, which becomes the first
   * constructor argument.
   */
  private final Provider<AppWidgetMineViewModel2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppWidgetMineViewModelFactory(Provider<AppWidgetMineViewModel2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppWidgetMineViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppWidgetMineViewModelFactory create(
      Provider<AppWidgetMineViewModel2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Returns a new factory on each call, so factories share nothing beyond the providers passed
    // in.
    return new AppWidgetMineViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static AppWidgetMineViewModel newInstance(AppWidgetMineViewModel2 repository,
      DispatcherProvider dispatcher) {
    return new AppWidgetMineViewModel(repository, dispatcher);
  }
}
