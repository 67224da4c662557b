/*
 * Builds SplashViewModel objects from an injected UserRepository and dispatcher provider. get()
 * asks each Provider for one value and forwards them to newInstance, repository first to match the
 * constructor, and newInstance does the construction. create is a static shortcut for this class's
 * constructor.
 */
package com.android.miaoa.achai.viewmodel.activity;

import javax.inject.Provider;

import di.UserRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SplashViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SplashViewModel get() {
    // No instance is cached, so every call returns a new SplashViewModel made from the providers'
    // current values.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SplashViewModelFactory create(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SplashViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static SplashViewModel newInstance(UserRepository repository, DispatcherProvider dispatcher) {
    return new SplashViewModel(repository, dispatcher);
  }
}
