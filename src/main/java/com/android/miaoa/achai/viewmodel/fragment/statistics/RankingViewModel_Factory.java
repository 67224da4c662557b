package com.android.miaoa.achai.viewmodel.fragment.statistics;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import factories.StatisticsRepository;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a new RankingViewModel on every get(). No instance is cached here, so any scoping has to
 * come from whoever holds this factory.
 */
@e_2
@r_2
@s_2
public final class RankingViewModel_Factory implements h<RankingViewModel> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RankingViewModel_Factory(Provider<StatisticsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RankingViewModel get() {
    // Both providers are queried on each call, so scoped and unscoped dependencies behave as their
    // own providers decide.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RankingViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RankingViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static RankingViewModel newInstance(StatisticsRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RankingViewModel(repository, dispatcherProvider);
  }
}
