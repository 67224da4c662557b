/*
 * Builds BillTransferViewModel objects for injection from an AssetRepository provider and a
 * DispatcherProvider provider. create stores both providers in a new factory. get resolves them
 * again on each call and passes the repository and then the dispatcher to newInstance, which calls
 * the view model constructor. Each call therefore returns a distinct view model.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import app.factory3.AssetRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillTransferViewModelFactory implements Factory<BillTransferViewModel> {

  private final Provider<AssetRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillTransferViewModelFactory(Provider<AssetRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillTransferViewModel get() {
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static BillTransferViewModelFactory create(Provider<AssetRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillTransferViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Callable without providers when the AssetRepository and dispatcher are already resolved.
   */
  public static BillTransferViewModel newInstance(AssetRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillTransferViewModel(repository,dispatcherProvider);
  }
}
