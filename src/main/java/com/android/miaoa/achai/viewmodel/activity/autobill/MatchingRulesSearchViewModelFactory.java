/*
 * Constructs MatchingRulesSearchViewModel objects for Dagger from a matching-rules search
 * repository provider and a dispatcher provider. The constructor and create only record the
 * providers. Each get call resolves both and passes them to newInstance, which is also callable on
 * its own with ready dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.MatchingRulesSearchRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingRulesSearchViewModelFactory implements Factory<MatchingRulesSearchViewModel> {
  private final Provider<MatchingRulesSearchRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MatchingRulesSearchViewModelFactory(Provider<MatchingRulesSearchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MatchingRulesSearchViewModelFactory create(
      Provider<MatchingRulesSearchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MatchingRulesSearchViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This path works with plain dependencies rather than providers, so code outside the Dagger
   * graph can build the ViewModel. Each call yields a new instance.
   */
  public static MatchingRulesSearchViewModel newInstance(MatchingRulesSearchRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new MatchingRulesSearchViewModel(repository, dispatcherProvider);
  }

  @Override
  public MatchingRulesSearchViewModel get() {
    // The providers are consulted on every call and nothing is stored, so two calls return two
    // distinct ViewModel objects.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
