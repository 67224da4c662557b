package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.AutoBillRepository;
import javax.inject.Provider;
import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;
import m0.DispatcherProvider;

@e_2
@r_2
@s_2
public final class AutoBillSettingViewModelFactory implements h<AutoBillSettingViewModel> {
  private final Provider<AutoBillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AutoBillSettingViewModelFactory(Provider<AutoBillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AutoBillSettingViewModelFactory create(
      Provider<AutoBillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AutoBillSettingViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so the view model can be built from dependencies that are already resolved, without
   * providers.
   */
  public static AutoBillSettingViewModel newInstance(AutoBillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AutoBillSettingViewModel(repository, dispatcherProvider);
  }

  /**
   * Resolves both providers on every call, so each call returns a new view model. The repository
   * is fetched before the dispatcher provider.
   */
  @Override
  public AutoBillSettingViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
