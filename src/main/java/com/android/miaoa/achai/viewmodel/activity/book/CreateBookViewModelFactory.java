package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BillBookRepository;
import dispatcher.DispatcherProvider;
import l9.r_2;
import l9.s_2;

/**
 * Builds CreateBookViewModel from two providers. No instance is cached, so every get() call
 * returns a new view model.
 */
@l9.e_2
@r_2
@s_2
public final class CreateBookViewModelFactory implements l9.h<CreateBookViewModel> {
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
        return new CreateBookViewModel(billBookRepository, dispatcherProvider);
    }

    @Override
    public CreateBookViewModel get() {
        // Both providers are queried on each call, so any sharing of the repository or dispatcher
        // is decided by those providers.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
