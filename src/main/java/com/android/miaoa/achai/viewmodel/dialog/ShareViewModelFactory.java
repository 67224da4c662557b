package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.ShareRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a ShareViewModel; both dependencies are fetched only when get() runs, so the factory can
 * exist before they do.
 */
@e_2
@r_2
@s_2
public final class ShareViewModelFactory implements h<ShareViewModel> {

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
     * Static so a caller already holding both dependencies can skip the providers; argument order
     * matches the constructor.
     */
    public static ShareViewModel newInstance(ShareRepository repository, DispatcherProvider dispatcherProvider) {
        return new ShareViewModel(repository, dispatcherProvider);
    }

    @Override
    public ShareViewModel get() {
        // Each call resolves both providers again and returns a new view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
