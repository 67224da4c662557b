package com.android.miaoa.achai.viewmodel.fragment;

import budgetrepository.BudgetRepository;
import dispatcher.DispatcherProvider;
import app.factory2.HomeRepository;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Holds providers rather than instances, so each get() resolves all three dependencies again and
 * constructs a new HomeViewModel. Nothing is cached between calls.
 */
@e_2
@r_2
@s_2
public final class HomeViewModelFactory implements h<HomeViewModel> {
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
    // Values are pulled in the HomeViewModel constructor's order: repository, budget repository,
    // dispatcher.
    return newInstance(repositoryProvider.get(), budgetRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static HomeViewModelFactory create(Provider<HomeRepository> repositoryProvider,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new HomeViewModelFactory(repositoryProvider,budgetRepositoryProvider,dispatcherProvider);
  }

  /**
   * Builds from values the caller already holds. The argument order must match the constructor.
   */
  public static HomeViewModel newInstance(HomeRepository repository,
      BudgetRepository budgetRepository, DispatcherProvider dispatcherProvider) {
    return new HomeViewModel(repository,budgetRepository,dispatcherProvider);
  }
}
