/*
 * Supplies MatchingRulesListViewModel objects to Dagger from a matching-rules repository provider
 * and a dispatcher provider. The constructor and create only store the providers. get is the step
 * that resolves both, once per call, and hands them to newInstance to construct the ViewModel.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.MatchingRulesRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingRulesListViewModelFactory implements Factory<MatchingRulesListViewModel> {
  private final Provider<MatchingRulesRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MatchingRulesListViewModelFactory(
      Provider<MatchingRulesRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MatchingRulesListViewModelFactory create(
      Provider<MatchingRulesRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MatchingRulesListViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Callers holding concrete dependencies can use this instead of get. It bypasses the stored
   * providers and returns a new object each time.
   */
  public static MatchingRulesListViewModel newInstance(MatchingRulesRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new MatchingRulesListViewModel(repository, dispatcherProvider);
  }

  @Override
  public MatchingRulesListViewModel get() {
    // No caching happens here: every call asks both providers again and creates a fresh ViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
