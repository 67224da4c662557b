/*
 * Builds TrendViewModel objects for injection from an AssetsTrendRepository provider and a
 * DispatcherProvider provider. create stores both providers in a new factory. get resolves them
 * afresh on each call and then hands the values to newInstance. Each get therefore yields a
 * separate view model holding whatever the two providers return at that moment.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets;

import app.inject2.AssetsTrendRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrendViewModelFactory implements Factory<TrendViewModel> {

  private final Provider<AssetsTrendRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TrendViewModelFactory(Provider<AssetsTrendRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrendViewModel get() {
    // The AssetsTrendRepository value is passed as the repository argument, ahead of the dispatcher, as
    // TrendViewModel expects.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is cached here, unlike the key set's create.
   */
  public static TrendViewModelFactory create(Provider<AssetsTrendRepository> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    return new TrendViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  public static TrendViewModel newInstance(AssetsTrendRepository repository,DispatcherProvider dispatcherProvider) {
    return new TrendViewModel(repository,dispatcherProvider);
  }
}
