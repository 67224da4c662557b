/*
 * Adds the StatisticsViewModel class name to Hilt's ViewModel key set. It takes the name from
 * StatisticsViewModelKeyModule and throws if that method returns null. The factory is stateless,
 * so create() returns the single instance that InstanceHolder builds when that class is first
 * loaded.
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
public final class StatisticsViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static StatisticsViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(StatisticsViewModelModules.StatisticsViewModelKeyModule.provideStatisticsViewModelKey());
  }

  public static final class InstanceHolder {
    private static final StatisticsViewModelKeySetFactory INSTANCE = new StatisticsViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static StatisticsViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
