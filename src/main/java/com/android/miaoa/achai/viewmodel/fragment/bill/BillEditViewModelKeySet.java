package com.android.miaoa.achai.viewmodel.fragment.bill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BillEditViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Returns the single shared instance, which is built lazily when the holder class is first
   * initialised.
   */
  public static BillEditViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // The key is derived again on each call from keyName(); nothing is kept here.
    return p_2.f(BillEditViewModelModule.BillEditViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final BillEditViewModelKeySet INSTANCE = new BillEditViewModelKeySet();

    private KeySetHolder() {
    }

    public static BillEditViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
