/*
 * Creates CateDetailViewModel objects for dependency injection. The factory from create holds a
 * provider for a BillViewModel, stored under the name repositoryProvider, and one for a
 * DispatcherProvider. Each get call resolves both and passes them to newInstance and on to the
 * constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics;

import javax.inject.Provider;

import app.bill.di.BillViewModel;
import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CateDetailViewModelFactory implements Factory<CateDetailViewModel> {
  /**
   * Although named repositoryProvider, this field supplies a BillViewModel, which is passed as the
   * constructor's first argument.
   */
  private final Provider<BillViewModel> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CateDetailViewModelFactory(Provider<BillViewModel> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CateDetailViewModel get() {
    // Builds a new view model per call. The BillViewModel is resolved first, then the dispatcher
    // provider, in constructor order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CateDetailViewModelFactory create(Provider<BillViewModel> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CateDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static so that code with both values in hand can build the view model without a factory.
   */
  public static CateDetailViewModel newInstance(BillViewModel repository,
      DispatcherProvider dispatcherProvider) {
    return new CateDetailViewModel(repository, dispatcherProvider);
  }
}
