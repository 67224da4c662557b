/*
 * Builds CateViewModel instances for Dagger from a CateRepository provider and a dispatcher
 * provider. get reads both providers each time and passes their values through newInstance to the
 * constructor. create builds the factory from the providers, and newInstance can also be used
 * directly when the dependencies are already at hand.
 */
package com.android.miaoa.achai.viewmodel.activity.cate;

import javax.inject.Provider;

import app.repository.cate.CateRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CateViewModelFactory implements Factory<CateViewModel> {
    /**
     * The same repository type also feeds CreateCateViewModelFactory.
     */
    private final Provider<CateRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CateViewModelFactory(Provider<CateRepository> repositoryProvider,
                                Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CateViewModel get() {
        // There is no caching: each get call constructs a new CateViewModel.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static CateViewModelFactory create(Provider<CateRepository> repositoryProvider,
                                              Provider<DispatcherProvider> dispatcherProvider) {
        return new CateViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static CateViewModel newInstance(CateRepository repository,
                                            DispatcherProvider dispatcherProvider) {
        return new CateViewModel(repository, dispatcherProvider);
    }
}
