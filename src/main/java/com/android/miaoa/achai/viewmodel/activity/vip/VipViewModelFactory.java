/*
 * Builds VipViewModel instances for Dagger from two stored providers. The constructor and create()
 * only keep the providers, so no dependency is resolved until get() runs. get() pulls an
 * OrderRepository and a DispatcherProvider and hands both to newInstance, which calls the view
 * model's constructor. Each get() call therefore yields a new view model.
 */
package com.android.miaoa.achai.viewmodel.activity.vip;

import javax.inject.Provider;

import di.OrderRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VipViewModelFactory implements Factory<VipViewModel> {
    private final Provider<OrderRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;


    public VipViewModelFactory(Provider<OrderRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.repositoryProvider = repositoryProvider;

        this.dispatcherProvider = dispatcherProvider;
    }


    public static VipViewModelFactory create(Provider<OrderRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new VipViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build the view model directly,
     * without going through the providers.
     */
    public static VipViewModel newInstance(OrderRepository repository, DispatcherProvider dispatcherProvider) {
        return new VipViewModel(repository, dispatcherProvider);
    }

    @Override
    public VipViewModel get() {
        // The repository is read before the dispatcher, which matches the parameter order of
        // newInstance.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
