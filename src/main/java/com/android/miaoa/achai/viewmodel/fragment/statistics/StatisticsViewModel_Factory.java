/*
 * Turns a LedgerRepository provider and a DispatcherProvider provider into StatisticsViewModel
 * instances. create() or the constructor stores the two providers, get() resolves them, and
 * newInstance() passes the results to the view model's constructor.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import factories.LedgerRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new StatisticsViewModel on every get(). Unlike the other two, it takes a
 * LedgerRepository. No instance is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<LedgerRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public StatisticsViewModel_Factory(Provider<LedgerRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // The repository is resolved before the dispatcher, because Java evaluates arguments left to
    // right; if either provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<LedgerRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StatisticsViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * Provider.
   */
  public static StatisticsViewModel newInstance(LedgerRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new StatisticsViewModel(repository, dispatcherProvider);
  }
}
