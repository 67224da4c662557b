/*
 * Supplies the RankingViewModel key string to Hilt's ViewModel key set. It delegates to
 * RankingViewModelKeyModule and throws if that method returns null. The factory holds no state, so
 * create() always returns one shared instance, which the holder class builds on first use.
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
public final class RankingViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RankingViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RankingViewModelModules.RankingViewModelKeyModule.provideRankingViewModelKey());
  }

  public static final class InstanceHolder {
    private static final RankingViewModelKeySetFactory INSTANCE = new RankingViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static RankingViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
