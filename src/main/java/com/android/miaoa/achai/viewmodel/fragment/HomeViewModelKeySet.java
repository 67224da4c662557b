package com.android.miaoa.achai.viewmodel.fragment;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class HomeViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Always returns the same shared instance. The holder is initialised, building INSTANCE, on
   * first use.
   */
  public static HomeViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // Recomputed on every call from keyName(); this class keeps no copy.
    return p_2.f(HomeViewModelModule.HomeViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final HomeViewModelKeySet INSTANCE = new HomeViewModelKeySet();

    private KeySetHolder() {
    }

    public static HomeViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
