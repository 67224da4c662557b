package com.android.miaoa.achai.viewmodel.dialog;

import javax.inject.Provider;

import dialog.DownloadRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds an ImagePreViewModel from a DownloadRepository, the same repository type
 * DownloadViewModelFactory takes; both are fetched only when get() runs.
 */
@e_2
@r_2
@s_2
public final class ImagePreViewModelFactory implements h<ImagePreViewModel> {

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
     * Static so a caller already holding both dependencies can skip the providers; argument order
     * matches the constructor.
     */
    public static ImagePreViewModel newInstance(DownloadRepository dialogRepository, DispatcherProvider dispatcherProvider) {
        return new ImagePreViewModel(dialogRepository, dispatcherProvider);
    }

    @Override
    public ImagePreViewModel get() {
        // Each call resolves both providers again and returns a new view model.
        return newInstance(dialogRepositoryProvider.get(), dispatcherProvider.get());
    }
}
