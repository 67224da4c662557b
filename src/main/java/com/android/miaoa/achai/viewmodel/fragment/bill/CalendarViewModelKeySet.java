package com.android.miaoa.achai.viewmodel.fragment.bill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class CalendarViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Returns the one shared instance, created lazily the first time KeySetHolder is initialised.
   */
  public static CalendarViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // Derived afresh on every call from keyName(); this class stores no result.
    return p_2.f(CalendarViewModelModule.CalendarViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final CalendarViewModelKeySet INSTANCE = new CalendarViewModelKeySet();

    private KeySetHolder() {
    }

    public static CalendarViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
