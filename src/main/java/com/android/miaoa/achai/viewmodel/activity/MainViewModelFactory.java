package com.android.miaoa.achai.viewmodel.activity;

import javax.inject.Provider;

import di.DialogRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

@e_2
@r_2
@s_2
public final class MainViewModelFactory implements h<MainViewModel> {
  private final Provider<DialogRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MainViewModelFactory(Provider<DialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MainViewModelFactory create(Provider<DialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MainViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static MainViewModel newInstance(DialogRepository repository, DispatcherProvider dispatcher) {
    return new MainViewModel(repository, dispatcher);
  }
}
