/*
 * Builds RepaymentViewModel objects from a BillRepository and a DispatcherProvider. The factory
 * keeps providers for both, and get() reads each once and hands the values through newInstance to
 * the view model constructor. create builds a factory from two providers, and newInstance can take
 * dependencies a caller already has.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.BillRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RepaymentViewModelFactory implements dagger.internal.Factory<RepaymentViewModel> {
  /**
   * Left unread until get(); building the factory does not resolve a repository.
   */
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RepaymentViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RepaymentViewModelFactory create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RepaymentViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Passes both arguments straight into the constructor with no checks.
   */
  public static RepaymentViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RepaymentViewModel(repository, dispatcherProvider);
  }

  @Override
  public RepaymentViewModel get() {
    // Each call reads both providers again, repository first, so successive calls return distinct
    // view models.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
