package com.android.miaoa.achai.viewmodel.fragment;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class TicketViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Every call hands back the single INSTANCE. It is created lazily when KeySetHolder is first
   * touched.
   */
  public static TicketViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // Not stored: each call derives the key again from keyName().
    return p_2.f(TicketViewModelModule.TicketViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final TicketViewModelKeySet INSTANCE = new TicketViewModelKeySet();

    private KeySetHolder() {
    }

    public static TicketViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
