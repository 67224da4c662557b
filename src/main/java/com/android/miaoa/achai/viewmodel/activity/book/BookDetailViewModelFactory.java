package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BookDetailRepository;
import dispatcher.DispatcherProvider;
import l9.r_2;
import l9.s_2;

/**
 * Builds BookDetailViewModel from two providers. No instance is cached, so every get() call
 * returns a new view model.
 */
@l9.e_2
@r_2
@s_2
public final class BookDetailViewModelFactory implements l9.h<BookDetailViewModel> {
    private final Provider<BookDetailRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BookDetailViewModelFactory(Provider<BookDetailRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BookDetailViewModelFactory create(Provider<BookDetailRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BookDetailViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static BookDetailViewModel newInstance(BookDetailRepository bookDetailRepository, DispatcherProvider dispatcherProvider) {
        return new BookDetailViewModel(bookDetailRepository, dispatcherProvider);
    }

    @Override
    public BookDetailViewModel get() {
        // Both providers are queried on each call, so any sharing of the repository or dispatcher
        // is decided by those providers.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
