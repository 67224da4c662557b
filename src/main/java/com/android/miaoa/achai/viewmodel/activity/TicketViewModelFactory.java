package com.android.miaoa.achai.viewmodel.activity;

import javax.inject.Provider;

import di.TicketRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

@e_2
@r_2
@s_2
public final class TicketViewModelFactory implements h<TicketViewModel> {
  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TicketViewModelFactory(Provider<TicketRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TicketViewModel get() {
    // Java evaluates arguments left to right, so the repository is resolved before the dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TicketViewModelFactory create(Provider<TicketRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TicketViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static TicketViewModel newInstance(TicketRepository repository,
      DispatcherProvider dispatcher) {
    return new TicketViewModel(repository, dispatcher);
  }
}
