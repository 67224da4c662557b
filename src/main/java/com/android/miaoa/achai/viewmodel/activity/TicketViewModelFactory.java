/*
 * Builds TicketViewModel objects from an injected TicketRepository and dispatcher provider. Each
 * get() takes one value from both Provider fields and passes them to newInstance in constructor
 * order, repository then dispatcher. newInstance also lets other code build the view model
 * directly from ready values, without providers.
 */
package com.android.miaoa.achai.viewmodel.activity;

import javax.inject.Provider;

import di.TicketRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TicketViewModelFactory implements Factory<TicketViewModel> {
  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TicketViewModelFactory(Provider<TicketRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TicketViewModel get() {
    // Returns a fresh TicketViewModel per call, because this class holds no view model of its own.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TicketViewModelFactory create(Provider<TicketRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TicketViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static TicketViewModel newInstance(TicketRepository repository,
      DispatcherProvider dispatcher) {
    return new TicketViewModel(repository, dispatcher);
  }
}
