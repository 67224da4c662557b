package com.android.miaoa.achai.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatcher.DispatcherProvider;

/**
 * Yields DispatcherProvider from the module with no other inputs. The scope is metadata only; this
 * class stores no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DispatcherFactory implements Factory<DispatcherProvider> {
  private final ApplicationComponentModel module;

  public DispatcherFactory(ApplicationComponentModel module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Each get() reaches the module again.
    return proxyProvide(module);
  }

  public static DispatcherFactory create(ApplicationComponentModel module) {
    return new DispatcherFactory(module);
  }

  public static DispatcherProvider proxyProvide(ApplicationComponentModel instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
