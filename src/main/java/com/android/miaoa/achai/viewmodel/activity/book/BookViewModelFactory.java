/*
 * Builds BookViewModel instances for Dagger from two stored providers, one for the book repository
 * and one for the dispatcher provider. The constructor and create simply keep both. Every get call
 * pulls a value from each provider and gives them to newInstance, which calls the view-model
 * constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BookRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookViewModelFactory implements dagger.internal.Factory<BookViewModel> {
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
        // Order is repository, then dispatcher; callable directly with ready values, bypassing the
        // providers.
        return new BookViewModel(bookRepository, dispatcherProvider);
    }

    @Override
    public BookViewModel get() {
        // Each call asks both providers again and constructs a new view model.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
