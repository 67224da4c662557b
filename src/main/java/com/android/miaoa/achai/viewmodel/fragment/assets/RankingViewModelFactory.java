package com.android.miaoa.achai.viewmodel.fragment.assets;

import app.inject2.InjectionTarget;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Wraps providers, not objects, so each get() builds a new RankingViewModel from freshly resolved
 * dependencies.
 */
@e_2
@r_2
@s_2
public final class RankingViewModelFactory implements h<RankingViewModel> {

  private final Provider<InjectionTarget> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RankingViewModelFactory(Provider<InjectionTarget> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RankingViewModel get() {
    // The InjectionTarget value goes in the repository slot, matching the RankingViewModel
    // constructor order.
    return newInstance(repositoryProvider.get(),dispatcherProvider.get());
  }

  public static RankingViewModelFactory create(Provider<InjectionTarget> repositoryProvider,Provider<DispatcherProvider> dispatcherProvider) {
    return new RankingViewModelFactory(repositoryProvider,dispatcherProvider);
  }

  /**
   * Direct construction with values in hand. Parameter order must stay in step with
   * RankingViewModel.
   */
  public static RankingViewModel newInstance(InjectionTarget repository,DispatcherProvider dispatcherProvider) {
    return new RankingViewModel(repository,dispatcherProvider);
  }
}
