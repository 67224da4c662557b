/*
 * Builds BookInviteViewModel instances for Dagger from two stored providers, one for the book
 * invite repository and one for the dispatcher provider. The constructor and create only hold on
 * to them. Each get call takes a value from both providers and passes them to newInstance, which
 * calls the view-model constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import javax.inject.Provider;

import app.book.repository.BookInviteRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookInviteViewModelFactory implements dagger.internal.Factory<BookInviteViewModel> {
    private final Provider<BookInviteRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public BookInviteViewModelFactory(Provider<BookInviteRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BookInviteViewModelFactory create(Provider<BookInviteRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BookInviteViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static BookInviteViewModel newInstance(BookInviteRepository bookInviteRepository, DispatcherProvider dispatcherProvider) {
        // Passes the repository first and the dispatcher second; lets callers construct the view
        // model from ready values without providers.
        return new BookInviteViewModel(bookInviteRepository, dispatcherProvider);
    }

    @Override
    public BookInviteViewModel get() {
        // Both providers are queried anew on each call, producing a new view model every time.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
