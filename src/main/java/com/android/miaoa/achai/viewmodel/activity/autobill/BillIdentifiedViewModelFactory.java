package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.BillRepository;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;
import m0.DispatcherProvider;

@e_2
@r_2
@s_2
public final class BillIdentifiedViewModelFactory implements h<BillIdentifiedViewModel> {
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillIdentifiedViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static BillIdentifiedViewModelFactory create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillIdentifiedViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can skip the providers.
   */
  public static BillIdentifiedViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillIdentifiedViewModel(repository, dispatcherProvider);
  }

  /**
   * Each call asks both providers again and returns a fresh view model. The repository is obtained
   * first, then the dispatcher provider.
   */
  @Override
  public BillIdentifiedViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
