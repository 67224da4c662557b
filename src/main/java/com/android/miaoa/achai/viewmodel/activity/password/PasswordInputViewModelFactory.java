/*
 * Builds PasswordInputViewModel objects for dependency injection. The injector keeps one factory
 * made through create, and each get call takes a repository and a dispatcher provider from the two
 * stored providers and passes them to newInstance, which calls the constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.password;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.PasswordInputRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordInputViewModelFactory implements Factory<PasswordInputViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<PasswordInputRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PasswordInputViewModelFactory(Provider<PasswordInputRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordInputViewModel get() {
    // Each call builds a new view model. The repository is requested before the dispatcher
    // provider, which matches the constructor's argument order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PasswordInputViewModelFactory create(
      Provider<PasswordInputRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PasswordInputViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static so that other injection code can build the view model from values it already holds,
   * without creating a factory.
   */
  public static PasswordInputViewModel newInstance(PasswordInputRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PasswordInputViewModel(repository, dispatcherProvider);
  }
}
