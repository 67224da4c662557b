/*
 * Builds CalendarViewModel objects for injection from a CalendarRepository provider and a
 * DispatcherProvider provider. create puts both providers into a new factory. get resolves the two
 * providers again on every call and passes the repository and then the dispatcher to newInstance.
 * newInstance calls the CalendarViewModel constructor, so each get returns a fresh view model.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import app.factory3.CalendarRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarViewModelFactory implements Factory<CalendarViewModel> {

  private final Provider<CalendarRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CalendarViewModelFactory(Provider<CalendarRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalendarViewModel get() {
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static CalendarViewModelFactory create(Provider<CalendarRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CalendarViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Direct constructor path that get also goes through.
   */
  public static CalendarViewModel newInstance(CalendarRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new CalendarViewModel(repository,dispatcherProvider);
  }
}
