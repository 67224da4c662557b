/*
 * Builds RankingViewModel objects for injection from an AssetsRankingRepository provider and a
 * DispatcherProvider provider. The static create method wraps both providers in a new factory. get
 * resolves each provider again on every call, so each call returns a fresh view model, and it
 * delegates to newInstance for the actual constructor call.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets;

import app.inject2.AssetsRankingRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RankingViewModelFactory implements Factory<RankingViewModel> {

  private final Provider<AssetsRankingRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RankingViewModelFactory(Provider<AssetsRankingRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RankingViewModel get() {
    // The AssetsRankingRepository value goes in the repository slot, matching the RankingViewModel
    // constructor order.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static RankingViewModelFactory create(Provider<AssetsRankingRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    return new RankingViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Can also be called directly when both values are already in hand, skipping the providers
   * entirely.
   */
  public static RankingViewModel newInstance(AssetsRankingRepository repository,DispatcherProvider dispatcherProvider) {
    return new RankingViewModel(repository,dispatcherProvider);
  }
}
