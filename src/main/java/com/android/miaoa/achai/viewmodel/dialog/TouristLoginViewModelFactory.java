package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.TouristLoginRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a TouristLoginViewModel; both dependencies are fetched only when get() runs, so the
 * factory can exist before they do.
 */
@e_2
@r_2
@s_2
public final class TouristLoginViewModelFactory implements h<TouristLoginViewModel> {

    private final Provider<TouristLoginRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public TouristLoginViewModelFactory(Provider<TouristLoginRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;

    }

    public static TouristLoginViewModelFactory create(Provider<TouristLoginRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new TouristLoginViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Static so a caller already holding both dependencies can skip the providers; argument order
     * matches the view model's constructor.
     */
    public static TouristLoginViewModel newInstance(TouristLoginRepository repository, DispatcherProvider dispatcherProvider) {
        return new TouristLoginViewModel(repository, dispatcherProvider);
    }

    @Override
    public TouristLoginViewModel get() {
        // Each call resolves both providers again and returns a new view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
