/*
 * Creates RankingViewModel objects from a RankingRepository and a DispatcherProvider, each taken
 * from its own Provider. create() and the constructor only store the two providers. get() asks
 * both providers for values and forwards them to newInstance(), which calls the constructor.
 * newInstance() can also be called directly when both dependencies are already at hand.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import factories.RankingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  private final Provider<RankingRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RankingViewModel_Factory(Provider<RankingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RankingViewModel get() {
    // Both providers are queried on every call, so they decide whether the dependencies are shared
    // or fresh; this class does not.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RankingViewModel_Factory create(
      Provider<RankingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RankingViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static RankingViewModel newInstance(RankingRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RankingViewModel(repository, dispatcherProvider);
  }
}
