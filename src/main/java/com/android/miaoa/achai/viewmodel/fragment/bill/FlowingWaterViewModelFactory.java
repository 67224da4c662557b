package com.android.miaoa.achai.viewmodel.fragment.bill;

import app.factory3.AppRepository;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Holds providers rather than objects, so each get() resolves the app repository and dispatcher
 * and returns a new FlowingWaterViewModel.
 */
@e_2
@r_2
@s_2
public final class FlowingWaterViewModelFactory implements h<FlowingWaterViewModel> {

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FlowingWaterViewModelFactory(Provider<AppRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FlowingWaterViewModel get() {
    // Order follows the FlowingWaterViewModel constructor: the AppRepository value first, then the
    // dispatcher.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static FlowingWaterViewModelFactory create(Provider<AppRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FlowingWaterViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Constructs directly from supplied values, bypassing the providers. The parameter order must
   * mirror the constructor.
   */
  public static FlowingWaterViewModel newInstance(AppRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new FlowingWaterViewModel(repository,dispatcherProvider);
  }
}
