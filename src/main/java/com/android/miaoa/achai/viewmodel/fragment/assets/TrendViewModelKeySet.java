package com.android.miaoa.achai.viewmodel.fragment.assets;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class TrendViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Always the same object: INSTANCE is created once, on first access to KeySetHolder.
   */
  public static TrendViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // Recomputed on every call from keyName(), with no caching.
    return p_2.f(TrendViewModelModule.TrendViewModelKey.keyName());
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
