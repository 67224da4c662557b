/*
 * Builds BillDetailViewModel instances for Dagger from two stored providers, one for the search
 * repository and one for the dispatcher provider. The constructor and create only keep the
 * providers. Each get call asks both providers for a value and passes them to newInstance, which
 * calls the view-model constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.bill;

import javax.inject.Provider;

import app.injection.SearchRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillDetailViewModelFactory implements Factory<BillDetailViewModel> {
    private final Provider<SearchRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BillDetailViewModelFactory(Provider<SearchRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BillDetailViewModelFactory create(Provider<SearchRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BillDetailViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Arguments go to the constructor in the order repository, then dispatcher; callers with ready
     * values can use this without providers.
     */
    public static BillDetailViewModel newInstance(SearchRepository searchRepository, DispatcherProvider dispatcherProvider) {
        return new BillDetailViewModel(searchRepository, dispatcherProvider);
    }

    @Override
    public BillDetailViewModel get() {
        // Both providers are queried on every call and a new view model is constructed each time.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
