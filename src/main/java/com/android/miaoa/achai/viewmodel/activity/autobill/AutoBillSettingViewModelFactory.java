/*
 * Builds AutoBillSettingViewModel objects for Dagger from two providers: one for the auto-bill
 * repository and one for the dispatcher provider. The constructor and create only store the
 * providers and resolve nothing. Each get pulls one value from each provider and passes the pair
 * to newInstance.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import injection.AutoBillRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoBillSettingViewModelFactory implements Factory<AutoBillSettingViewModel> {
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
   * This static path skips the providers, so code that already holds both dependencies can build
   * the ViewModel directly.
   */
  public static AutoBillSettingViewModel newInstance(AutoBillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AutoBillSettingViewModel(repository, dispatcherProvider);
  }

  @Override
  public AutoBillSettingViewModel get() {
    // Nothing here caches the result, so every call yields a new ViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
