/*
 * Builds AccountEditViewModel objects from an AccountEditRepository and a DispatcherProvider.
 * Providers for both are stored at construction and only read when get() is called, which passes
 * the two values to newInstance and from there to the view model constructor. create is a static
 * way to build the factory from the same two providers.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.AccountEditRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AccountEditViewModelFactory implements dagger.internal.Factory<AccountEditViewModel> {
  /**
   * Held unread until get(); the factory never caches what it returns.
   */
  private final Provider<AccountEditRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AccountEditViewModelFactory(Provider<AccountEditRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AccountEditViewModelFactory create(
      Provider<AccountEditRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AccountEditViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have both dependencies in hand.
   */
  public static AccountEditViewModel newInstance(AccountEditRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AccountEditViewModel(repository, dispatcherProvider);
  }

  @Override
  public AccountEditViewModel get() {
    // Reads the repository provider and then the dispatcher provider on each call, so repeated
    // calls give distinct view models.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
