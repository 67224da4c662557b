package com.android.miaoa.achai.viewmodel.activity.cate;

import javax.inject.Provider;

import app.repository.cate.CateRepository;
import dispatcher.DispatcherProvider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a new CreateCateViewModel on every get() call. It uses the same CateRepository type as
 * CateViewModel, from its own provider.
 */
@e_2
@r_2
@s_2
public final class CreateCateViewModelFactory implements h<CreateCateViewModel> {
    private final Provider<CateRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CreateCateViewModelFactory(Provider<CateRepository> repositoryProvider,
                                      Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CreateCateViewModel get() {
        // Both providers are read on each call; whether the repository is shared with
        // CateViewModel depends on its provider's scope.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static CreateCateViewModelFactory create(Provider<CateRepository> repositoryProvider,
                                                    Provider<DispatcherProvider> dispatcherProvider) {
        return new CreateCateViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Builds the view model from already resolved dependencies; the argument order must match the
     * CreateCateViewModel constructor.
     */
    public static CreateCateViewModel newInstance(CateRepository repository,
                                                  DispatcherProvider dispatcherProvider) {
        return new CreateCateViewModel(repository, dispatcherProvider);
    }
}
