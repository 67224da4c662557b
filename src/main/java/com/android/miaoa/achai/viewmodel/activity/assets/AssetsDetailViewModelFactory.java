/*
 * Builds AssetsDetailViewModel objects from a BillRepository and a DispatcherProvider. The
 * constructor stores providers for the two; get() reads each once and passes the values through
 * newInstance to the view model constructor. create offers the same construction as a static call,
 * and newInstance can be used with dependencies already in hand.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.BillRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AssetsDetailViewModelFactory implements dagger.internal.Factory<AssetsDetailViewModel> {
  /**
   * Only read inside get(), so creating the factory does not resolve a repository.
   */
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

  /**
   * Passes both arguments straight to the constructor with no checks.
   */
  public static AssetsDetailViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AssetsDetailViewModel(repository, dispatcherProvider);
  }

  @Override
  public AssetsDetailViewModel get() {
    // Each call reads both providers again, repository before dispatcher, and returns a new view
    // model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
