/*
 * Creates BookMemberViewModel instances for Dagger. The constructor and create() store a
 * BookMemberRepository provider and a DispatcherProvider provider but do not call them. get()
 * resolves both and forwards them to newInstance, which invokes the view model's constructor, so
 * each get() returns a new view model.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.BookMemberRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookMemberViewModelFactory implements Factory<BookMemberViewModel> {

    private final Provider<BookMemberRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public BookMemberViewModelFactory(Provider<BookMemberRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;

    }

    public static BookMemberViewModelFactory create(Provider<BookMemberRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BookMemberViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Usable directly with ready dependencies, since it is static and needs no stored provider.
     */
    public static BookMemberViewModel newInstance(BookMemberRepository repository, DispatcherProvider dispatcherProvider) {
        return new BookMemberViewModel(repository, dispatcherProvider);
    }

    @Override
    public BookMemberViewModel get() {
        // Reads the repository provider before the dispatcher provider, in newInstance's parameter
        // order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
