package com.android.miaoa.achai.viewmodel.fragment.statistics;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import factories.MemberRepository;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

/**
 * Builds a new StatisticsViewModel on every get(). Unlike the other two, it takes a
 * MemberRepository. No instance is cached here.
 */
@e_2
@r_2
@s_2
public final class StatisticsViewModel_Factory implements h<StatisticsViewModel> {
  private final Provider<MemberRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public StatisticsViewModel_Factory(Provider<MemberRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Both providers are queried on each call, so each dependency's lifetime is whatever its own
    // provider gives.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<MemberRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StatisticsViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static StatisticsViewModel newInstance(MemberRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new StatisticsViewModel(repository, dispatcherProvider);
  }
}
