package com.android.miaoa.achai.viewmodel.fragment.statistics;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import factories.StatisticsRepository2;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a new TrendViewModel on every get(), backed by StatisticsRepository2. No instance is
 * cached here.
 */
@e_2
@r_2
@s_2
public final class TrendViewModel_Factory implements h<TrendViewModel> {
  private final Provider<StatisticsRepository2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TrendViewModel_Factory(Provider<StatisticsRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrendViewModel get() {
    // Both providers are queried per call, so each dependency's lifetime follows its own provider.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TrendViewModel_Factory create(
      Provider<StatisticsRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TrendViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static TrendViewModel newInstance(StatisticsRepository2 repository,
      DispatcherProvider dispatcherProvider) {
    return new TrendViewModel(repository, dispatcherProvider);
  }
}
