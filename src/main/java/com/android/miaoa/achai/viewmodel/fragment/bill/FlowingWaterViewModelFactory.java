/*
 * Builds FlowingWaterViewModel objects for injection from a FlowingWaterRepository provider and a
 * DispatcherProvider provider. create wraps both providers in a new factory. get resolves both
 * providers again on each call and forwards the values to newInstance, which calls the view model
 * constructor. Every get therefore returns a separate FlowingWaterViewModel, whose repository is
 * whatever the provider returns at that call.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import app.factory3.FlowingWaterRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlowingWaterViewModelFactory implements Factory<FlowingWaterViewModel> {

  /**
   * Stored as a provider so the repository is looked up per get rather than fixed when the factory
   * is built.
   */
  private final Provider<FlowingWaterRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FlowingWaterViewModelFactory(Provider<FlowingWaterRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FlowingWaterViewModel get() {
    // Order follows the FlowingWaterViewModel constructor: the FlowingWaterRepository value first, then the
    // dispatcher.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static FlowingWaterViewModelFactory create(Provider<FlowingWaterRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FlowingWaterViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Usable directly, without providers, when both values are already resolved.
   */
  public static FlowingWaterViewModel newInstance(FlowingWaterRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new FlowingWaterViewModel(repository,dispatcherProvider);
  }
}
