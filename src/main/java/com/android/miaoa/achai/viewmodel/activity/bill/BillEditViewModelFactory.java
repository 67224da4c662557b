package com.android.miaoa.achai.viewmodel.activity.bill;

import javax.inject.Provider;

import bill.BillRepository;
import budget.BudgetRepository;
import dispatcher.DispatcherProvider;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds BillEditViewModel from three providers. No instance is cached, so every get() call
 * returns a new view model.
 */
@l9.e_2
@r_2
@s_2
public final class BillEditViewModelFactory implements h<BillEditViewModel> {
    private final Provider<BillRepository> repositoryProvider;
    private final Provider<BudgetRepository> budgetRepositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BillEditViewModelFactory(Provider<BillRepository> repositoryProvider, Provider<BudgetRepository> budgetRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.budgetRepositoryProvider = budgetRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BillEditViewModelFactory create(Provider<BillRepository> repositoryProvider, Provider<BudgetRepository> budgetRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BillEditViewModelFactory(repositoryProvider, budgetRepositoryProvider, dispatcherProvider);
    }

    /**
     * Takes ready dependencies directly. The arguments follow the BillEditViewModel constructor:
     * bill repository, budget repository, dispatcher.
     */
    public static BillEditViewModel newInstance(BillRepository billRepository, BudgetRepository budgetRepository, DispatcherProvider dispatcherProvider) {
        return new BillEditViewModel(billRepository, budgetRepository, dispatcherProvider);
    }

    @Override
    public BillEditViewModel get() {
        // All three providers are read on each call, so any sharing of these dependencies comes
        // from the providers, not from this factory.
        return newInstance(this.repositoryProvider.get(), this.budgetRepositoryProvider.get(), this.dispatcherProvider.get());
    }
}
