package com.android.miaoa.achai.viewmodel.fragment;

import dispatcher.DispatcherProvider;
import fragmentrepository.TicketRepository;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Keeps providers so that every get() fetches the current repository and dispatcher and returns a
 * new TicketViewModel.
 */
@e_2
@r_2
@s_2
public final class TicketViewModelFactory implements h<TicketViewModel> {

  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TicketViewModelFactory(Provider<TicketRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TicketViewModel get() {
    // Arguments follow the TicketViewModel constructor order: repository first, then dispatcher.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static TicketViewModelFactory create(Provider<TicketRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    return new TicketViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Skips the providers for callers that already have both dependencies. Each call yields a
   * separate instance.
   */
  public static TicketViewModel newInstance(TicketRepository repository,DispatcherProvider dispatcherProvider) {
    return new TicketViewModel(repository,dispatcherProvider);
  }
}
