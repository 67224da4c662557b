package com.android.miaoa.achai.di;

import com.android.miaoa.achai.viewmodel.autoBill.AutoBillViewModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import module.AutoBillModule;
import autobill.AutoBillRepository;
import dispatcher.DispatcherProvider;

/**
 * The scope metadata names no scope, so this binding is unscoped. Unlike the Singleton factories
 * beside it, each get() yields a new AutoBillViewModel from AutoBillModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoBillViewModelFactory implements Factory<AutoBillViewModel> {
  private final AutoBillModule module;

  private final Provider<AutoBillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AutoBillViewModelFactory(
      AutoBillModule module,
      Provider<AutoBillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AutoBillViewModel get() {
    // The repository resolves before the dispatcher. If either throws, provideAutoBillViewModel
    // never runs.
    return proxyProvide(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutoBillViewModelFactory create(
      AutoBillModule module,
      Provider<AutoBillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AutoBillViewModelFactory(module, repositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no factory
   * instance.
   */
  public static AutoBillViewModel proxyProvide(
      AutoBillModule instance, AutoBillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoBillViewModel(repository, dispatcherProvider));
  }
}
