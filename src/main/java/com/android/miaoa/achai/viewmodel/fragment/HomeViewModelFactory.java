/*
 * Builds HomeViewModel objects for dependency injection from three providers: a HomeRepository, a
 * BudgetRepository and a DispatcherProvider. create wraps the providers in a new factory. Each
 * call to get resolves all three providers again and passes the values, in that order, to
 * newInstance, which calls the HomeViewModel constructor. The result is a new view model on every
 * get.
 */
package com.android.miaoa.achai.viewmodel.fragment;

import budget.repository.BudgetRepository;
import dispatcher.DispatcherProvider;
import app.factory2.HomeRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Only the provider is stored, not the repository, so every get asks the provider again. Whether
   * two view models end up sharing one repository depends on how that provider is scoped.
   */
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<BudgetRepository> budgetRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public HomeViewModelFactory(Provider<HomeRepository> repositoryProvider,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.budgetRepositoryProvider = budgetRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order must match the HomeViewModel constructor: home repository, then budget
    // repository, then dispatcher.
    return newInstance(repositoryProvider.get(), budgetRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static HomeViewModelFactory create(Provider<HomeRepository> repositoryProvider,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new HomeViewModelFactory(repositoryProvider,budgetRepositoryProvider,dispatcherProvider);
  }

  public static HomeViewModel newInstance(HomeRepository repository,
      BudgetRepository budgetRepository, DispatcherProvider dispatcherProvider) {
    return new HomeViewModel(repository,budgetRepository,dispatcherProvider);
  }
}
