/*
 * Builds BillEditViewModel objects for injection from a CategoryRepository provider and a
 * DispatcherProvider provider. create wraps both providers in a new factory. get resolves each
 * provider again per call and forwards the values, repository first, to newInstance. newInstance
 * calls the BillEditViewModel constructor, so every get returns a new view model.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import app.factory3.CategoryRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillEditViewModelFactory implements Factory<BillEditViewModel> {

  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillEditViewModelFactory(Provider<CategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillEditViewModel get() {
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static BillEditViewModelFactory create(Provider<CategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillEditViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Direct construction path. get reaches the constructor only through here, so the argument order
   * set here is the one that matters.
   */
  public static BillEditViewModel newInstance(CategoryRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillEditViewModel(repository,dispatcherProvider);
  }
}
