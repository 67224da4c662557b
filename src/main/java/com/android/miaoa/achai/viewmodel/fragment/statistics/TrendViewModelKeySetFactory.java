package com.android.miaoa.achai.viewmodel.fragment.statistics;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class TrendViewModelKeySetFactory implements h<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TrendViewModelKeySetFactory create() {
    // Returns the single shared instance, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Key text comes from the key module so it is defined in one place.
    return p_2.f(TrendViewModelModules.TrendViewModelKeyModule.provideTrendViewModelKey());
  }

  public static final class InstanceHolder {
    private static final TrendViewModelKeySetFactory INSTANCE = new TrendViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static TrendViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
