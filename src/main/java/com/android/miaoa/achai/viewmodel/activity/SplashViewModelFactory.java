package com.android.miaoa.achai.viewmodel.activity;

import javax.inject.Provider;

import di.AppRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

@e_2
@r_2
@s_2
public final class SplashViewModelFactory implements h<SplashViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SplashViewModelFactory(Provider<AppRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SplashViewModelFactory create(Provider<AppRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Returns a new factory on each call, so factories share nothing beyond the providers passed
    // in.
    return new SplashViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static SplashViewModel newInstance(AppRepository repository, DispatcherProvider dispatcher) {
    return new SplashViewModel(repository, dispatcher);
  }
}
