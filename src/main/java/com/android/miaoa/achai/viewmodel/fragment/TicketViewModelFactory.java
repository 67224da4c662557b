/*
 * Builds TicketViewModel objects for injection from a TicketBillRepository and a
 * DispatcherProvider, passing the repository first to the view model constructor. create stores
 * the two providers. get resolves both again on each call, so it returns a new view model every
 * time. newInstance is the plain constructor path that get uses, and callers that already hold
 * both values can call it directly.
 */
package com.android.miaoa.achai.viewmodel.fragment;

import dispatcher.DispatcherProvider;
import app.factory2.TicketBillRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TicketViewModelFactory implements Factory<TicketViewModel> {

  private final Provider<TicketBillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TicketViewModelFactory(Provider<TicketBillRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TicketViewModel get() {
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static TicketViewModelFactory create(Provider<TicketBillRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    return new TicketViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  public static TicketViewModel newInstance(TicketBillRepository repository,DispatcherProvider dispatcherProvider) {
    return new TicketViewModel(repository,dispatcherProvider);
  }
}
