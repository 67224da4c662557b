package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.MatchingRulesSettingsRepository;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;
import m0.DispatcherProvider;

@e_2
@r_2
@s_2
public final class MatchingRulesSettingsViewModelFactory implements h<MatchingRulesSettingsViewModel> {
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
   * Static, so callers that already hold both dependencies can build the view model without
   * providers.
   */
  public static MatchingRulesSettingsViewModel newInstance(MatchingRulesSettingsRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new MatchingRulesSettingsViewModel(repository, dispatcherProvider);
  }

  /**
   * Queries both providers on every call, so each call produces a new view model. The repository
   * is resolved first, then the dispatcher provider.
   */
  @Override
  public MatchingRulesSettingsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
