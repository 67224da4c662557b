/*
 * Builds CreateBookViewModel instances for Dagger from two stored providers, one for the bill book
 * repository and one for the dispatcher provider. The constructor and create only store them. Each
 * get call asks both providers for a value and passes them to newInstance, which calls the
 * view-model constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BillBookRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateBookViewModelFactory implements dagger.internal.Factory<CreateBookViewModel> {
    private final Provider<BillBookRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public CreateBookViewModelFactory(Provider<BillBookRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CreateBookViewModelFactory create(Provider<BillBookRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new CreateBookViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static CreateBookViewModel newInstance(BillBookRepository billBookRepository, DispatcherProvider dispatcherProvider) {
        // Repository goes first and dispatcher second; usable on its own when the values are
        // already in hand.
        return new CreateBookViewModel(billBookRepository, dispatcherProvider);
    }

    @Override
    public CreateBookViewModel get() {
        // Both providers are queried on every call, so each call constructs a new view model.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
