/*
 * Builds BillIdentifiedViewModel objects for Dagger from a bill repository provider and a
 * dispatcher provider. The constructor and create only keep the providers. Each get resolves both
 * and forwards them to newInstance, which calls the ViewModel constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.BillRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillIdentifiedViewModelFactory implements Factory<BillIdentifiedViewModel> {
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillIdentifiedViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static BillIdentifiedViewModelFactory create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillIdentifiedViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This static path takes ready dependencies instead of providers, and it makes a new ViewModel
   * on each call.
   */
  public static BillIdentifiedViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillIdentifiedViewModel(repository, dispatcherProvider);
  }

  @Override
  public BillIdentifiedViewModel get() {
    // Both providers are queried again on every call, and no result is kept here.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
