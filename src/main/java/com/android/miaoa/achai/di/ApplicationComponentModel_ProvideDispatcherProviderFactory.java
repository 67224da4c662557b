/*
 * Supplies the DispatcherProvider binding by calling the module's provideDispatcherProvider, which
 * takes no dependencies. Its result is null-checked before being returned.
 */
package com.android.miaoa.achai.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final ApplicationComponentModel module;

  public ApplicationComponentModel_ProvideDispatcherProviderFactory(ApplicationComponentModel module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Holds no provider fields, so the only input is the stored module. The module method is
    // called anew on every get().
    return provideDispatcherProvider(module);
  }

  public static ApplicationComponentModel_ProvideDispatcherProviderFactory create(ApplicationComponentModel module) {
    return new ApplicationComponentModel_ProvideDispatcherProviderFactory(module);
  }

  /**
   * A null from provideDispatcherProvider raises NullPointerException here, so dependents never
   * receive a null DispatcherProvider.
   */
  public static DispatcherProvider provideDispatcherProvider(ApplicationComponentModel instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
