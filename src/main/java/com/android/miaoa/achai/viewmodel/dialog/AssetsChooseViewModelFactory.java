package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.AssetsChooseRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds an AssetsChooseViewModel; both dependencies are fetched only when get() runs, so the
 * factory can exist before they do.
 */
@e_2
@r_2
@s_2
public final class AssetsChooseViewModelFactory implements h<AssetsChooseViewModel> {

    private final Provider<AssetsChooseRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public AssetsChooseViewModelFactory(Provider<AssetsChooseRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;

    }

    public static AssetsChooseViewModelFactory create(Provider<AssetsChooseRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new AssetsChooseViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Static so a caller already holding both dependencies can skip the providers; argument order
     * matches the view model's constructor.
     */
    public static AssetsChooseViewModel newInstance(AssetsChooseRepository repository, DispatcherProvider dispatcherProvider) {
        return new AssetsChooseViewModel(repository, dispatcherProvider);
    }

    @Override
    public AssetsChooseViewModel get() {
        // Each call resolves both providers again and returns a new view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
