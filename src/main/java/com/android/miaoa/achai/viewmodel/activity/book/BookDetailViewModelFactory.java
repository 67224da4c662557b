/*
 * Builds BookDetailViewModel instances for Dagger from two stored providers, one for the book
 * detail repository and one for the dispatcher provider. The constructor and create just keep the
 * providers. Every get call draws a value from each and passes both to newInstance, which calls
 * the view-model constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BookDetailRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookDetailViewModelFactory implements dagger.internal.Factory<BookDetailViewModel> {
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
        // Arguments reach the constructor as repository, then dispatcher; usable directly with
        // ready values when no providers are at hand.
        return new BookDetailViewModel(bookDetailRepository, dispatcherProvider);
    }

    @Override
    public BookDetailViewModel get() {
        // Each call queries both providers again and constructs a new view model.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
