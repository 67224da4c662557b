package com.android.miaoa.achai.viewmodel.fragment.assets;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class RankingViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Returns the one shared instance. The JVM builds it the first time KeySetHolder is initialised.
   */
  public static RankingViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // No field holds the result; every call computes it again from keyName().
    return p_2.f(RankingViewModelModule.RankingViewModelKey.keyName());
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
