package com.android.miaoa.achai.viewmodel.fragment.bill;

import app.factory3.CategoryRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Holds providers, so every get() resolves the category repository and dispatcher anew and returns
 * a separate BillEditViewModel.
 */
@e_2
@r_2
@s_2
public final class BillEditViewModelFactory implements h<BillEditViewModel> {

  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillEditViewModelFactory(Provider<CategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillEditViewModel get() {
    // Order matches the BillEditViewModel constructor: the CategoryRepository value first, then
    // the dispatcher.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static BillEditViewModelFactory create(Provider<CategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillEditViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Constructs from already resolved values, bypassing the providers. The argument order must
   * mirror the constructor.
   */
  public static BillEditViewModel newInstance(CategoryRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillEditViewModel(repository,dispatcherProvider);
  }
}
