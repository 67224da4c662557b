/*
 * Builds LoanAddViewModel objects from a ProfileRepository and a DispatcherProvider. Providers for
 * both are stored at construction and read only in get(), which passes the two values through
 * newInstance to the view model constructor. create wraps two providers in a new factory, and
 * newInstance can be called directly with ready dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.ProfileRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LoanAddViewModelFactory implements dagger.internal.Factory<LoanAddViewModel> {
  /**
   * Nothing is pulled from this provider until get() runs.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LoanAddViewModelFactory(Provider<ProfileRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LoanAddViewModelFactory create(Provider<ProfileRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoanAddViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly with the given arguments, adding no null checks.
   */
  public static LoanAddViewModel newInstance(ProfileRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new LoanAddViewModel(repository, dispatcherProvider);
  }

  @Override
  public LoanAddViewModel get() {
    // Reads both providers anew on every call, repository before dispatcher, and returns a
    // separate view model each time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
