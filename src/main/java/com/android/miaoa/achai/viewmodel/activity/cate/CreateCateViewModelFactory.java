/*
 * Builds CreateCateViewModel instances for Dagger, sharing the CateRepository type with
 * CateViewModelFactory. Its providers for the repository and the dispatcher provider are read on
 * every get call, and their values go through newInstance to the constructor. create builds the
 * factory from the providers, and newInstance lets callers construct the view model directly when
 * they already hold both dependencies.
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
public final class CreateCateViewModelFactory implements Factory<CreateCateViewModel> {
    private final Provider<CateRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CreateCateViewModelFactory(Provider<CateRepository> repositoryProvider,
                                      Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CreateCateViewModel get() {
        // Each call constructs a new view model.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static CreateCateViewModelFactory create(Provider<CateRepository> repositoryProvider,
                                                    Provider<DispatcherProvider> dispatcherProvider) {
        return new CreateCateViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static CreateCateViewModel newInstance(CateRepository repository,
                                                  DispatcherProvider dispatcherProvider) {
        return new CreateCateViewModel(repository, dispatcherProvider);
    }
}
