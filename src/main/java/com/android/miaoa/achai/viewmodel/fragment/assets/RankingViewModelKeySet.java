/*
 * Supplies the RankingViewModel key string as a Factory. get simply calls key, which reads
 * RankingViewModelModule.RankingViewModelKey.keyName and throws through the null check if that
 * method returns null. There is no per-instance state, so create always returns the one instance
 * held by KeySetHolder, created when the holder first loads.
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
public final class RankingViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static RankingViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(RankingViewModelModule.RankingViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final RankingViewModelKeySet INSTANCE = new RankingViewModelKeySet();

    private KeySetHolder() {
    }

    public static RankingViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
