/*
 * Creates TouristLoginViewModel instances for Dagger. The constructor and create() store a
 * TouristLoginRepository provider and a DispatcherProvider provider without resolving them. Each
 * get() fetches both values and hands them to newInstance, which runs the constructor, so repeated
 * calls return separate view models rather than a cached one.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.TouristLoginRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TouristLoginViewModelFactory implements Factory<TouristLoginViewModel> {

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
     * Public static, so code that already holds both dependencies can construct the view model
     * without the factory's providers.
     */
    public static TouristLoginViewModel newInstance(TouristLoginRepository repository, DispatcherProvider dispatcherProvider) {
        return new TouristLoginViewModel(repository, dispatcherProvider);
    }

    @Override
    public TouristLoginViewModel get() {
        // Fetches the repository before the dispatcher, matching newInstance's parameter order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
