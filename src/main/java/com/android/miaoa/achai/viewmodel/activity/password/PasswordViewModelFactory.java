/*
 * Builds PasswordViewModel objects for dependency injection. A single factory from create holds
 * providers for a PasswordRepository and a DispatcherProvider. Each get call resolves both and
 * forwards them to newInstance, which runs the constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.password;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.PasswordRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordViewModelFactory implements Factory<PasswordViewModel> {
  /**
   * The field holds a Provider rather than a repository, so the repository is only looked up when
   * get is called.
   */
  private final Provider<PasswordRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PasswordViewModelFactory(Provider<PasswordRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Every call returns a fresh view model. The repository is fetched first, then the dispatcher
    // provider, in constructor order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PasswordViewModelFactory create(Provider<PasswordRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PasswordViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already have both dependencies can create a view model without going
   * through a factory.
   */
  public static PasswordViewModel newInstance(PasswordRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PasswordViewModel(repository, dispatcherProvider);
  }
}
