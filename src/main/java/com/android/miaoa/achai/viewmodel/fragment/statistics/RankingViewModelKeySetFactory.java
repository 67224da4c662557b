package com.android.miaoa.achai.viewmodel.fragment.statistics;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class RankingViewModelKeySetFactory implements h<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RankingViewModelKeySetFactory create() {
    // Always hands back the one shared instance. The holder class is initialised on first use, so
    // INSTANCE is created lazily.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Reads the key from the key module rather than repeating the literal, so the text lives in
    // one place.
    return p_2.f(RankingViewModelModules.RankingViewModelKeyModule.provideRankingViewModelKey());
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
