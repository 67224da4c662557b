package com.android.miaoa.achai.viewmodel.activity.remind;

import javax.inject.Provider;

import dispatch.DispatcherProvider;
import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.ScopedMarker;
import reminder.RemindRepository;

@Generated
@InjectMarker
@ScopedMarker
public final class RemindViewModelFactory implements Factory<RemindViewModel> {
  private final Provider<RemindRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RemindViewModelFactory(Provider<RemindRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemindViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemindViewModelFactory create(Provider<RemindRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemindViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static RemindViewModel newInstance(RemindRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RemindViewModel(repository, dispatcherProvider);
  }
}
