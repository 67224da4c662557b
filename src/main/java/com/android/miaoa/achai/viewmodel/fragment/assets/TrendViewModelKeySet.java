/*
 * Provides the TrendViewModel key string as a Factory. key reads
 * TrendViewModelModule.TrendViewModelKey.keyName and passes it through a null check, so a null
 * name throws rather than entering the key set. create always hands back the single instance kept
 * in KeySetHolder, which is built on the holder's first load.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TrendViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static TrendViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(TrendViewModelModule.TrendViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final TrendViewModelKeySet INSTANCE = new TrendViewModelKeySet();

    private KeySetHolder() {
    }

    public static TrendViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
