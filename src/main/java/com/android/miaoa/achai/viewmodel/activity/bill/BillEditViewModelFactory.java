/*
 * Builds BillEditViewModel instances for Dagger from three stored providers: the bill edit
 * repository, the budget repository and the dispatcher provider. The constructor and create only
 * store them. Each get call pulls one value from every provider and hands all three to
 * newInstance, which calls the view-model constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.bill;

import javax.inject.Provider;

import app.injection.BillEditRepository;
import budget.repository.BudgetRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillEditViewModelFactory implements Factory<BillEditViewModel> {
    private final Provider<BillEditRepository> repositoryProvider;
    private final Provider<BudgetRepository> budgetRepositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BillEditViewModelFactory(Provider<BillEditRepository> repositoryProvider, Provider<BudgetRepository> budgetRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.budgetRepositoryProvider = budgetRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BillEditViewModelFactory create(Provider<BillEditRepository> repositoryProvider, Provider<BudgetRepository> budgetRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BillEditViewModelFactory(repositoryProvider, budgetRepositoryProvider, dispatcherProvider);
    }

    /**
     * Parameter order is bill repository, budget repository, dispatcher; the two repository types
     * differ, so swapping them would not compile, but keeping this order in line with the
     * view-model constructor matters when either signature changes.
     */
    public static BillEditViewModel newInstance(BillEditRepository billRepository, BudgetRepository budgetRepository, DispatcherProvider dispatcherProvider) {
        return new BillEditViewModel(billRepository, budgetRepository, dispatcherProvider);
    }

    @Override
    public BillEditViewModel get() {
        // All three providers are asked for a value on each call, and a new view model is
        // constructed every time.
        return newInstance(this.repositoryProvider.get(), this.budgetRepositoryProvider.get(), this.dispatcherProvider.get());
    }
}
