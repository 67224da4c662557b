package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import generated.Factory;
import generated.Generated;
import generated.InjectMarker;
import generated.ScopedMarker;
import app.user.AuthRepository;

@InjectMarker
@ScopedMarker
@Generated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LoginViewModelFactory(Provider<AuthRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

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
