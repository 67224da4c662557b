package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BookRepository;
import dispatcher.DispatcherProvider;
import l9.r_2;
import l9.s_2;

/**
 * Builds BookViewModel from two providers. No instance is cached, so every get() call returns a
 * new view model.
 */
@l9.e_2
@r_2
@s_2
public final class BookViewModelFactory implements l9.h<BookViewModel> {
    private final Provider<BookRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BookViewModelFactory(Provider<BookRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BookViewModelFactory create(Provider<BookRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BookViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static BookViewModel newInstance(BookRepository bookRepository, DispatcherProvider dispatcherProvider) {
        return new BookViewModel(bookRepository, dispatcherProvider);
    }

    @Override
    public BookViewModel get() {
        // Both providers are queried on each call, so any sharing of dependencies is decided by
        // those providers.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
