package com.android.miaoa.achai.viewmodel.activity.budget;

import javax.inject.Provider;

import budget.BudgetRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a new BudgetViewModel on every get() call; nothing is cached here, so each caller gets
 * its own instance.
 */
@e_2
@r_2
@s_2
public final class BudgetViewModelFactory implements h<BudgetViewModel> {
    private final Provider<BudgetRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public BudgetViewModelFactory(Provider<BudgetRepository> repositoryProvider,
                                  Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public BudgetViewModel get() {
        // Both providers are read on each call, so whether the repository and dispatcher are
        // shared depends on their own scope, not on this factory.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static BudgetViewModelFactory create(
            Provider<BudgetRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new BudgetViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved; the argument order must
     * match the BudgetViewModel constructor.
     */
    public static BudgetViewModel newInstance(BudgetRepository repository,
                                              DispatcherProvider dispatcherProvider) {
        return new BudgetViewModel(repository, dispatcherProvider);
    }
}
