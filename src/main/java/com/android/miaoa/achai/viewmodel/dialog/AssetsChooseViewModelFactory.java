/*
 * Produces AssetsChooseViewModel objects for Dagger. The constructor and the static create() keep
 * an AssetsChooseRepository provider and a DispatcherProvider provider without calling them. Each
 * get() resolves both providers and passes the results to newInstance, which runs the view model's
 * constructor. Every call therefore builds a separate view model.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.AssetsChooseRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AssetsChooseViewModelFactory implements Factory<AssetsChooseViewModel> {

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
     * Public and static, so a caller holding the two dependencies can construct the view model
     * without any provider.
     */
    public static AssetsChooseViewModel newInstance(AssetsChooseRepository repository, DispatcherProvider dispatcherProvider) {
        return new AssetsChooseViewModel(repository, dispatcherProvider);
    }

    @Override
    public AssetsChooseViewModel get() {
        // Providers are read at call time, repository first, in the order newInstance expects.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}
