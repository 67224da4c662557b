package com.android.miaoa.achai.viewmodel.activity.vip;

import javax.inject.Provider;

import activityrepository.VipRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a VipViewModel; the repository and dispatcher provider are fetched only when get() runs,
 * not at construction.
 */
@e_2
@r_2
@s_2
public final class VipViewModelFactory implements h<VipViewModel> {
    private final Provider<VipRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;


    public VipViewModelFactory(Provider<VipRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;
    }


    public static VipViewModelFactory create(Provider<VipRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new VipViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Static so a caller already holding both dependencies can skip the providers.
     */
    public static VipViewModel newInstance(VipRepository repository, DispatcherProvider dispatcherProvider) {
        return new VipViewModel(repository, dispatcherProvider);
    }

    @Override
    public VipViewModel get() {
        // Each call asks both providers again and returns a new view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
