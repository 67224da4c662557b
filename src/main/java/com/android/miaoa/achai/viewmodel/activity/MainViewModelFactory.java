/*
 * Builds MainViewModel objects from an injected MainRepository and dispatcher provider. get()
 * takes one value from each Provider and passes them, repository first, to newInstance, which
 * holds the one call to the view model constructor. create wraps this class's constructor so
 * callers need not use new.
 */
package com.android.miaoa.achai.viewmodel.activity;

import javax.inject.Provider;

import di.MainRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MainViewModelFactory(Provider<MainRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // No instance is kept, so each call yields a distinct MainViewModel built from the providers'
    // current values.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MainViewModelFactory create(Provider<MainRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MainViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static MainViewModel newInstance(MainRepository repository, DispatcherProvider dispatcher) {
    return new MainViewModel(repository, dispatcher);
  }
}
