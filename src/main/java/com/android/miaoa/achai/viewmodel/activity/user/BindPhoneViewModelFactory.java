package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import generated.Factory;
import generated.Generated;
import generated.InjectMarker;
import generated.ScopedMarker;
import app.user.AuxRepository;

@InjectMarker
@ScopedMarker
@Generated
public final class BindPhoneViewModelFactory implements Factory<BindPhoneViewModel> {
  private final Provider<AuxRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BindPhoneViewModelFactory(Provider<AuxRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BindPhoneViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static BindPhoneViewModelFactory create(Provider<AuxRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BindPhoneViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static BindPhoneViewModel newInstance(AuxRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BindPhoneViewModel(repository, dispatcherProvider);
  }
}
