/*
 * Feeds the TrendViewModel key string into Hilt's ViewModel key set by calling
 * TrendViewModelKeyModule, and rejects a null result. The factory carries no state, so every
 * create() call returns the same instance held by InstanceHolder.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TrendViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TrendViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(TrendViewModelModules.TrendViewModelKeyModule.provideTrendViewModelKey());
  }

  /**
   * The holder class is loaded only on the first getInstance() call, and JVM class initialization
   * runs that construction once even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final TrendViewModelKeySetFactory INSTANCE = new TrendViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static TrendViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
