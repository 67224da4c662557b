/*
 * Produces ShareViewModel objects for Dagger. The constructor and create() keep a ShareRepository
 * provider and a DispatcherProvider provider unresolved. get() pulls one value from each and
 * passes them to newInstance, which calls the constructor, so each get() creates a fresh view
 * model.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.ShareRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareViewModelFactory implements Factory<ShareViewModel> {

    private final Provider<ShareRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ShareViewModelFactory(Provider<ShareRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;

    }

    public static ShareViewModelFactory create(Provider<ShareRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new ShareViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Lets a caller with both dependencies in hand construct the view model without any provider.
     */
    public static ShareViewModel newInstance(ShareRepository repository, DispatcherProvider dispatcherProvider) {
        return new ShareViewModel(repository, dispatcherProvider);
    }

    @Override
    public ShareViewModel get() {
        // The repository comes first, then the dispatcher, in newInstance's parameter order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
