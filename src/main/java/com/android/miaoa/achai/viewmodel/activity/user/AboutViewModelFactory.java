/*
 * Builds a new AboutViewModel on every get call from an AppUpdateRepository and a
 * DispatcherProvider drawn from the two stored providers and passed to the constructor in that
 * order. create turns the providers into a factory, while newInstance constructs the view model
 * straight from dependencies the caller supplies.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import app.user.AppUpdateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModelFactory implements Factory<AboutViewModel> {
  private final Provider<AppUpdateRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AboutViewModelFactory(Provider<AppUpdateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are consulted again on each call, so whether the repository is reused depends
   * on its own binding's scope.
   */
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
