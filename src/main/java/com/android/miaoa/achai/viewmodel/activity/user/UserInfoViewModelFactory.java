/*
 * Creates a new UserInfoViewModel on every get call by pulling a UserInfoRepository and a
 * DispatcherProvider from the stored providers and handing them to the constructor in that order.
 * create packages the two providers into a factory, and newInstance builds the view model directly
 * when both dependencies are already at hand.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import app.user.UserInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoViewModelFactory implements Factory<UserInfoViewModel> {
  private final Provider<UserInfoRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UserInfoViewModelFactory(Provider<UserInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached: each call goes back to both providers, so whether the repository is shared
   * depends on how its own binding is scoped.
   */
  @Override
  public UserInfoViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UserInfoViewModelFactory create(
      Provider<UserInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserInfoViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static UserInfoViewModel newInstance(UserInfoRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new UserInfoViewModel(repository, dispatcherProvider);
  }
}
