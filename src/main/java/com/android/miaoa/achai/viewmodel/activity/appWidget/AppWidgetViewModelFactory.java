/*
 * Builds AppWidgetViewModel objects from two injected providers. get() fetches one
 * AppWidgetRepository and one DispatcherProvider and forwards them to newInstance, repository
 * first, matching the view model constructor. create is a static way to build this class, and
 * newInstance builds the view model from values already in hand.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.widget.di.AppWidgetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppWidgetViewModelFactory implements Factory<AppWidgetViewModel> {
  /**
   * This supplies the AppWidgetRepository, which becomes the first constructor
   * argument.
   */
  private final Provider<AppWidgetRepository> repositoryProvider;

  /**
   * Supplies the constructor's second argument and is read afresh on each get(), never stored as a
   * value here.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppWidgetViewModelFactory(Provider<AppWidgetRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppWidgetViewModel get() {
    // Every call returns a newly constructed AppWidgetViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppWidgetViewModelFactory create(
      Provider<AppWidgetRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppWidgetViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AppWidgetViewModel newInstance(AppWidgetRepository repository,
      DispatcherProvider dispatcher) {
    return new AppWidgetViewModel(repository, dispatcher);
  }
}
