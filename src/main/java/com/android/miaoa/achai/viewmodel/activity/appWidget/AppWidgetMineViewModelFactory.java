/*
 * Builds AppWidgetMineViewModel objects from two injected providers. get() reads one
 * AppWidgetMineRepository and one DispatcherProvider and passes them to newInstance, which calls
 * the view model constructor with the repository first. create builds this class from the same
 * pair of providers, and newInstance builds the view model from ready values.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.widget.di.AppWidgetMineRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppWidgetMineViewModelFactory implements Factory<AppWidgetMineViewModel> {
  /**
   * This supplies the AppWidgetMineRepository, which becomes the first
   * constructor argument.
   */
  private final Provider<AppWidgetMineRepository> repositoryProvider;

  /**
   * Second constructor argument. Like the repository provider, it is queried on every get() and
   * never in this constructor.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppWidgetMineViewModelFactory(Provider<AppWidgetMineRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppWidgetMineViewModel get() {
    // No caching: each call constructs a new AppWidgetMineViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppWidgetMineViewModelFactory create(
      Provider<AppWidgetMineRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppWidgetMineViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AppWidgetMineViewModel newInstance(AppWidgetMineRepository repository,
      DispatcherProvider dispatcher) {
    return new AppWidgetMineViewModel(repository, dispatcher);
  }
}
