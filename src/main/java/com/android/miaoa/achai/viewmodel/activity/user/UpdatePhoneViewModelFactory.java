/*
 * Builds a new UpdatePhoneViewModel on each get call from a ProfileRepository and a
 * DispatcherProvider drawn from the two stored providers and passed to the constructor in that
 * order. create turns the providers into a factory, while newInstance constructs the view model
 * directly from dependencies the caller supplies, without going through providers.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import app.user.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhoneViewModelFactory implements Factory<UpdatePhoneViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UpdatePhoneViewModelFactory(Provider<ProfileRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are queried afresh on every call, so any sharing of the repository between view
   * models comes from its binding's scope.
   */
  @Override
  public UpdatePhoneViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdatePhoneViewModelFactory create(
      Provider<ProfileRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdatePhoneViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static UpdatePhoneViewModel newInstance(ProfileRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new UpdatePhoneViewModel(repository, dispatcherProvider);
  }
}
