/*
 * Adapts two providers, one for SummaryRepository and one for DispatcherProvider, into a factory
 * for TrendViewModel. The static create() and the constructor only store the providers, get()
 * resolves them, and the static newInstance() calls the view model's constructor with the results.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import factories.SummaryRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new TrendViewModel on every get(), backed by SummaryRepository. No instance is
 * cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrendViewModel_Factory implements Factory<TrendViewModel> {
  private final Provider<SummaryRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TrendViewModel_Factory(Provider<SummaryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrendViewModel get() {
    // The repository is resolved first, then the dispatcher; an exception from either provider
    // propagates and no view model is made.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TrendViewModel_Factory create(
      Provider<SummaryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TrendViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Usable on its own when both dependencies are already built.
   */
  public static TrendViewModel newInstance(SummaryRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new TrendViewModel(repository, dispatcherProvider);
  }
}
