/*
 * Produces MatchingRulesSettingsViewModel objects for Dagger from a matching-rules settings
 * repository provider and a dispatcher provider. The constructor and create only keep references
 * to the providers. Each get resolves both and forwards them to newInstance, which invokes the
 * ViewModel constructor directly and can also be used outside the graph.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.MatchingRulesSettingsRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingRulesSettingsViewModelFactory implements Factory<MatchingRulesSettingsViewModel> {
  private final Provider<MatchingRulesSettingsRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MatchingRulesSettingsViewModelFactory(Provider<MatchingRulesSettingsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MatchingRulesSettingsViewModelFactory create(
      Provider<MatchingRulesSettingsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MatchingRulesSettingsViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This method takes resolved dependencies rather than providers and returns a newly constructed
   * ViewModel on each call, so it does no sharing.
   */
  public static MatchingRulesSettingsViewModel newInstance(MatchingRulesSettingsRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new MatchingRulesSettingsViewModel(repository, dispatcherProvider);
  }

  @Override
  public MatchingRulesSettingsViewModel get() {
    // Every call resolves both providers again and builds a new ViewModel, and no instance is
    // retained between calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
