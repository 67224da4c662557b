package com.android.miaoa.achai.viewmodel.activity.appWidget;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;
import app.widget.di.WidgetBaseViewModel;

@e_2
@r_2
@s_2
public final class AppWidgetViewModelFactory implements h<AppWidgetViewModel> {
  /**
   * Despite its name, this supplies a WidgetBaseViewModel, which becomes the first constructor
   * argument.
   */
  private final Provider<WidgetBaseViewModel> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppWidgetViewModelFactory(Provider<WidgetBaseViewModel> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppWidgetViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppWidgetViewModelFactory create(
      Provider<WidgetBaseViewModel> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Returns a new factory on each call, so factories share nothing beyond the providers passed
    // in.
    return new AppWidgetViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static AppWidgetViewModel newInstance(WidgetBaseViewModel repository,
      DispatcherProvider dispatcher) {
    return new AppWidgetViewModel(repository, dispatcher);
  }
}
