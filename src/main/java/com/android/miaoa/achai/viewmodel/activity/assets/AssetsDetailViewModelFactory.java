package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import factory.BillRepository;
import javax.inject.Provider;

/**
 * Creates AssetsDetailViewModel from a BillRepository and a DispatcherProvider. Nothing is cached,
 * so every get() builds a new view model.
 */
@l9.e_2
@l9.r_2
@l9.s_2
public final class AssetsDetailViewModelFactory implements l9.h<AssetsDetailViewModel> {
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AssetsDetailViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AssetsDetailViewModelFactory create(
      Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AssetsDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AssetsDetailViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AssetsDetailViewModel(repository, dispatcherProvider);
  }

  @Override
  public AssetsDetailViewModel get() {
    // The providers are read on each call, not in the constructor, so the factory can exist before
    // its dependencies are ready.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
