/*
 * Builds TransferViewModel objects from a TransferRepository and a DispatcherProvider. Providers
 * for both are stored in fields and read only in get(), which passes the two values through
 * newInstance to the view model constructor. create offers the same construction as a static call,
 * and newInstance serves callers already holding both dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.TransferRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TransferViewModelFactory implements dagger.internal.Factory<TransferViewModel> {
  /**
   * Nothing is requested from this provider until get() is called.
   */
  private final Provider<TransferRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TransferViewModelFactory(Provider<TransferRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static TransferViewModelFactory create(Provider<TransferRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TransferViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call with the given objects; no null checks are added here.
   */
  public static TransferViewModel newInstance(TransferRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new TransferViewModel(repository, dispatcherProvider);
  }

  @Override
  public TransferViewModel get() {
    // Both providers are read again on each call, repository before dispatcher, giving a new view
    // model every time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
