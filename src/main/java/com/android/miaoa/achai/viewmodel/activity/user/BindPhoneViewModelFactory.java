/*
 * Creates a new BindPhoneViewModel on each get call by drawing an AuxRepository and a
 * DispatcherProvider from the stored providers and passing them to the constructor in that order.
 * create packages the two providers into a factory, and newInstance builds the view model directly
 * when the caller already holds both dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import app.user.AuxRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhoneViewModelFactory implements Factory<BindPhoneViewModel> {
  private final Provider<AuxRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BindPhoneViewModelFactory(Provider<AuxRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching happens here; each call queries both providers again, so any sharing of the
   * repository comes from its binding's scope.
   */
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
