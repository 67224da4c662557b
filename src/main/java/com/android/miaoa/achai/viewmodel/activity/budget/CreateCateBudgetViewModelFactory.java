/*
 * Builds CreateCateBudgetViewModel instances for Dagger. It stores providers for a
 * CreateCateBudgetRepository and a dispatcher provider. Each get call takes one value from each
 * and passes them through newInstance to the constructor. create builds the factory from the
 * providers, and newInstance lets callers build the view model from dependencies they already
 * hold.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import javax.inject.Provider;

import budget.repository.CreateCateBudgetRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateCateBudgetViewModelFactory implements Factory<CreateCateBudgetViewModel> {
    /**
     * This is a different repository type from the BudgetRepository the other budget factories
     * use.
     */
    private final Provider<CreateCateBudgetRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CreateCateBudgetViewModelFactory(
            Provider<CreateCateBudgetRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CreateCateBudgetViewModel get() {
        // Both providers are read on every call, so each call yields a fresh view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static CreateCateBudgetViewModelFactory create(
            Provider<CreateCateBudgetRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new CreateCateBudgetViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static CreateCateBudgetViewModel newInstance(CreateCateBudgetRepository repository,
                                                        DispatcherProvider dispatcherProvider) {
        return new CreateCateBudgetViewModel(repository, dispatcherProvider);
    }
}
