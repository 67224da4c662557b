/*
 * Produces a new LoginViewModel on every get call by taking an AuthRepository and a
 * DispatcherProvider from the stored providers and passing them to the constructor in that order.
 * create wraps the providers into a factory; newInstance is the shared construction step and can
 * be called directly with dependencies the caller already has.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import app.user.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LoginViewModelFactory(Provider<AuthRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call asks both providers again, so whether the repository is reused depends on the scope
   * of its own binding.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoginViewModelFactory create(Provider<AuthRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoginViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static LoginViewModel newInstance(AuthRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new LoginViewModel(repository, dispatcherProvider);
  }
}
