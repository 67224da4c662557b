package com.android.miaoa.achai.viewmodel.fragment.bill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BillTransferViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Always gives back the same INSTANCE. The holder class defers its creation until the first
   * call.
   */
  public static BillTransferViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // Not cached: each call recomputes the key from keyName(), so it follows that method's string.
    return p_2.f(BillTransferViewModelModule.BillTransferViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final BillTransferViewModelKeySet INSTANCE = new BillTransferViewModelKeySet();

    private KeySetHolder() {
    }

    public static BillTransferViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
