/*
 * Creates RemindViewModel objects for dependency injection. The factory returned by create stores
 * providers for a RemindRepository and a DispatcherProvider. Each get call resolves both and
 * passes them through newInstance to the constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.remind;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import reminder.RemindRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemindViewModelFactory implements Factory<RemindViewModel> {
  /**
   * Kept as a Provider so the RemindRepository is resolved on each get rather than when the
   * factory is built.
   */
  private final Provider<RemindRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RemindViewModelFactory(Provider<RemindRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemindViewModel get() {
    // Returns a new view model on every call. The repository is resolved before the dispatcher
    // provider, following the constructor's parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemindViewModelFactory create(Provider<RemindRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemindViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point for building the view model from dependencies that are already resolved.
   */
  public static RemindViewModel newInstance(RemindRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RemindViewModel(repository, dispatcherProvider);
  }
}
