package com.android.miaoa.achai.viewmodel.activity.bill;

import javax.inject.Provider;

import app.injection.SearchRepository;
import dispatcher.DispatcherProvider;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds BillDetailViewModel from two providers. No instance is cached, so every get() call
 * returns a new view model.
 */
@l9.e_2
@r_2
@s_2
public final class BillDetailViewModelFactory implements h<BillDetailViewModel> {
    private final Provider<SearchRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BillDetailViewModelFactory(Provider<SearchRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BillDetailViewModelFactory create(Provider<SearchRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BillDetailViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static BillDetailViewModel newInstance(SearchRepository searchRepository, DispatcherProvider dispatcherProvider) {
        return new BillDetailViewModel(searchRepository, dispatcherProvider);
    }

    @Override
    public BillDetailViewModel get() {
        // Both providers are queried on each call, so any sharing of the repository or dispatcher
        // is decided by those providers, not here.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
