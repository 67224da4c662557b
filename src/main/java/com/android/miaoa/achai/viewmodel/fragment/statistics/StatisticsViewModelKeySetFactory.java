package com.android.miaoa.achai.viewmodel.fragment.statistics;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class StatisticsViewModelKeySetFactory implements h<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static StatisticsViewModelKeySetFactory create() {
    // Always hands back the one shared instance. It is created lazily when InstanceHolder is first
    // touched.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Takes the key from the key module so the literal exists once only.
    return p_2.f(StatisticsViewModelModules.StatisticsViewModelKeyModule.provideStatisticsViewModelKey());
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
