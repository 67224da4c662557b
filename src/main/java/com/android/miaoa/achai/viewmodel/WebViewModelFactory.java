/*
 * Builds WebViewModel objects from an injected repository and dispatcher provider. get() pulls one
 * value from each Provider and hands them, repository first, to newInstance, which runs the view
 * model constructor. create and newInstance expose the same wiring as static methods.
 */
package com.android.miaoa.achai.viewmodel;

import javax.inject.Provider;

import di.WebRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewModelFactory implements Factory<WebViewModel> {
  private final Provider<WebRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public WebViewModelFactory(Provider<WebRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebViewModel get() {
    // Nothing is cached here, so every call builds a new WebViewModel from whatever the two
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static WebViewModelFactory create(Provider<WebRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WebViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static WebViewModel newInstance(WebRepository repository,
      DispatcherProvider dispatcher) {
    return new WebViewModel(repository, dispatcher);
  }
}
