package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import factory.BillRepository;
import javax.inject.Provider;

/**
 * Creates RepaymentViewModel from a BillRepository and a DispatcherProvider. Nothing is cached, so
 * every get() builds a new view model.
 */
@l9.e_2
@l9.r_2
@l9.s_2
public final class RepaymentViewModelFactory implements l9.h<RepaymentViewModel> {
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RepaymentViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RepaymentViewModelFactory create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RepaymentViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static RepaymentViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RepaymentViewModel(repository, dispatcherProvider);
  }

  @Override
  public RepaymentViewModel get() {
    // The providers are read per call, not in the constructor, so the factory can exist before its
    // dependencies are ready.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
