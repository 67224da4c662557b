/*
 * Builds BudgetViewModel instances for Dagger. The factory holds two providers. On each get call
 * it pulls a repository and a dispatcher provider from them and passes both to the constructor
 * through newInstance. create is the static entry point that wires up the providers, and
 * newInstance can be called directly when the dependencies are already in hand.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import javax.inject.Provider;

import budget.repository.BudgetRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BudgetViewModelFactory implements Factory<BudgetViewModel> {
    /**
     * This provider is asked again on every get, so the binding's scope decides whether view
     * models share one repository.
     */
    private final Provider<BudgetRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public BudgetViewModelFactory(Provider<BudgetRepository> repositoryProvider,
                                  Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public BudgetViewModel get() {
        // Each call builds a new view model, because nothing is cached here.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static BudgetViewModelFactory create(
            Provider<BudgetRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new BudgetViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static BudgetViewModel newInstance(BudgetRepository repository,
                                              DispatcherProvider dispatcherProvider) {
        return new BudgetViewModel(repository, dispatcherProvider);
    }
}
