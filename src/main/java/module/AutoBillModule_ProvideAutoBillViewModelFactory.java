/*
 * Builds AutoBillViewModel through AutoBillModule instead of ApplicationComponentModel. get()
 * resolves an AutoBillRepository and a DispatcherProvider and passes both, with the module, to the
 * static provideAutoBillViewModel. That helper calls the module and throws if it returns null.
 */
package module;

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
 * of ApplicationComponentModel, each get() yields a new AutoBillViewModel from AutoBillModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoBillModule_ProvideAutoBillViewModelFactory implements Factory<AutoBillViewModel> {
  private final AutoBillModule module;

  /**
   * Held as a Provider, so a repository is requested on every get() call and not when the factory
   * is constructed.
   */
  private final Provider<AutoBillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AutoBillModule_ProvideAutoBillViewModelFactory(
      AutoBillModule module,
      Provider<AutoBillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AutoBillViewModel get() {
    // Arguments are evaluated left to right: the repository is fetched before the dispatcher, and
    // both before the module runs. A failure in either provider means no view model is built.
    return provideAutoBillViewModel(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutoBillModule_ProvideAutoBillViewModelFactory create(
      AutoBillModule module,
      Provider<AutoBillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Gives the same result as the constructor and takes the module, repository provider and
    // dispatcher provider in that order.
    return new AutoBillModule_ProvideAutoBillViewModelFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static AutoBillViewModel provideAutoBillViewModel(
      AutoBillModule instance, AutoBillRepository repository,
      DispatcherProvider dispatcherProvider) {
    // Static, so it works without a factory instance. A null returned by provideAutoBillViewModel
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoBillViewModel(repository, dispatcherProvider));
  }
}
