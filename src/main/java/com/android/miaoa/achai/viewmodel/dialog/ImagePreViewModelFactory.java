/*
 * Builds ImagePreViewModel instances for Dagger from a DownloadRepository provider and a
 * DispatcherProvider provider. DownloadRepository is the same repository type
 * DownloadViewModelFactory takes. The constructor and create() store the providers only. Each
 * get() resolves both and passes them to newInstance, which calls the view model's constructor,
 * giving a new instance per call.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.DownloadRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImagePreViewModelFactory implements Factory<ImagePreViewModel> {

    private final Provider<DownloadRepository> dialogRepositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ImagePreViewModelFactory(Provider<DownloadRepository> dialogRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {

        this.dialogRepositoryProvider = dialogRepositoryProvider;

        this.dispatcherProvider = dispatcherProvider;

    }

    public static ImagePreViewModelFactory create(Provider<DownloadRepository> dialogRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new ImagePreViewModelFactory(dialogRepositoryProvider, dispatcherProvider);
    }

    /**
     * Static entry point that builds the view model from dependencies supplied directly.
     */
    public static ImagePreViewModel newInstance(DownloadRepository dialogRepository, DispatcherProvider dispatcherProvider) {
        return new ImagePreViewModel(dialogRepository, dispatcherProvider);
    }

    @Override
    public ImagePreViewModel get() {
        // Resolves the repository before the dispatcher, as newInstance's parameters are ordered.
        return newInstance(dialogRepositoryProvider.get(), dispatcherProvider.get());
    }
}
