/*
 * Builds AssetsViewModel objects from a BillRepository and a DispatcherProvider. Providers for
 * both are kept in fields and read only in get(), which hands the two values to newInstance and on
 * to the view model constructor. create wraps two providers in a new factory.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.BillRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AssetsViewModelFactory implements dagger.internal.Factory<AssetsViewModel> {
  /**
   * Untouched until get() runs; the factory keeps no reference to what it builds.
   */
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AssetsViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AssetsViewModelFactory create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AssetsViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call with the given objects, no null checks added.
   */
  public static AssetsViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AssetsViewModel(repository, dispatcherProvider);
  }

  @Override
  public AssetsViewModel get() {
    // Reads the repository provider, then the dispatcher provider, on every call, so each call
    // returns a separate view model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
