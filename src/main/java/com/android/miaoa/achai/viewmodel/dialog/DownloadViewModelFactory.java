/*
 * Makes DownloadViewModel objects for Dagger. The constructor and create() only keep a
 * DownloadRepository provider and a DispatcherProvider provider. Each get() asks both providers
 * for a value and passes them to newInstance, which calls the constructor. No view model is cached
 * between calls.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.DownloadRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadViewModelFactory implements Factory<DownloadViewModel> {

    private final Provider<DownloadRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public DownloadViewModelFactory(Provider<DownloadRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;

    }

    public static DownloadViewModelFactory create(Provider<DownloadRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new DownloadViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Static, so a caller can build the view model from dependencies it already has, bypassing
     * providers.
     */
    public static DownloadViewModel newInstance(DownloadRepository repository, DispatcherProvider dispatcherProvider) {
        return new DownloadViewModel(repository, dispatcherProvider);
    }

    @Override
    public DownloadViewModel get() {
        // The repository is resolved first, then the dispatcher, matching newInstance's order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
