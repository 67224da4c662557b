/*
 * Builds AccountAddViewModel objects for dependency injection. The factory keeps providers for an
 * AssetTypeRepository and a DispatcherProvider, and each get() takes one value from each and hands
 * both to the view model constructor through newInstance. create only wraps the two providers,
 * while newInstance serves callers that already hold the dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.AssetTypeRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AccountAddViewModelFactory implements dagger.internal.Factory<AccountAddViewModel> {
  /**
   * Nothing is taken from this provider until get() runs, so building the factory does not build
   * the repository.
   */
  private final Provider<AssetTypeRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AccountAddViewModelFactory(Provider<AssetTypeRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AccountAddViewModelFactory create(
      Provider<AssetTypeRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AccountAddViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly with the given objects and does no null check of its own.
   */
  public static AccountAddViewModel newInstance(AssetTypeRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AccountAddViewModel(repository, dispatcherProvider);
  }

  @Override
  public AccountAddViewModel get() {
    // Both providers are read on every call, repository first, so each call yields a separate view
    // model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
