/*
 * get() resolves two dependencies, repository first and then dispatcher. It passes them with the
 * module to the static provideUseCase, which rejects a null result. Both inputs come through
 * Providers, so neither is fetched until get() runs.
 */
package com.android.miaoa.achai.di;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.widget.viewmodel.AppWidgetViewModel;
import dispatcher.DispatcherProvider;
import app.repository2.BillRepository;

/**
 * Yields AppWidgetViewModel from the module's provideUseCase, using a BillRepository and a
 * DispatcherProvider. The Singleton scope is metadata only; this class stores no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideUseCaseFactory implements Factory<AppWidgetViewModel> {
  private final ApplicationComponentModel module;

  private final Provider<BillRepository> repositoryProvider;

  /**
   * This shares the name dispatcherProvider with the static method's parameter, but here it is a
   * Provider of DispatcherProvider. Calling get() on it yields the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ApplicationComponentModel_ProvideUseCaseFactory(
      ApplicationComponentModel module,
      Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppWidgetViewModel get() {
    // Java evaluates arguments left to right, so repositoryProvider.get() runs before
    // dispatcherProvider.get(). An exception from the repository provider stops the dispatcher
    // from being requested, and the module is not called.
    return provideUseCase(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Gives the same result as the constructor and takes the same three arguments in the same order.
   */
  public static ApplicationComponentModel_ProvideUseCaseFactory create(
      ApplicationComponentModel module,
      Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApplicationComponentModel_ProvideUseCaseFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static AppWidgetViewModel provideUseCase(
      ApplicationComponentModel instance, BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    // If provideUseCase returns null, checkNotNullFromProvides throws NullPointerException, so no
    // null AppWidgetViewModel is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(repository, dispatcherProvider));
  }
}
