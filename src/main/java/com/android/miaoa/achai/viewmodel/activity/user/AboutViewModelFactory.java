package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import generated.Factory;
import generated.Generated;
import generated.InjectMarker;
import generated.ScopedMarker;
import app.user.AppUpdateRepository;

@InjectMarker
@ScopedMarker
@Generated
public final class AboutViewModelFactory implements Factory<AboutViewModel> {
  private final Provider<AppUpdateRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AboutViewModelFactory(Provider<AppUpdateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AboutViewModelFactory create(Provider<AppUpdateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AboutViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AboutViewModel newInstance(AppUpdateRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AboutViewModel(repository, dispatcherProvider);
  }
}
