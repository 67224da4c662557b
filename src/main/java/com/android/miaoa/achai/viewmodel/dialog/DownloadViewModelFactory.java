package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.DownloadRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a DownloadViewModel; both dependencies are fetched only when get() runs, so the factory
 * can exist before they do.
 */
@e_2
@r_2
@s_2
public final class DownloadViewModelFactory implements h<DownloadViewModel> {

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
     * Static so a caller already holding both dependencies can skip the providers; argument order
     * matches the constructor.
     */
    public static DownloadViewModel newInstance(DownloadRepository repository, DispatcherProvider dispatcherProvider) {
        return new DownloadViewModel(repository, dispatcherProvider);
    }

    @Override
    public DownloadViewModel get() {
        // Each call resolves both providers again and returns a new view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
