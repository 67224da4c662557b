package com.android.miaoa.achai.viewmodel.fragment.bill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class FlowingWaterViewModelKeySet implements h<String> {
  @Override
  public String get() {
    return key();
  }

  /**
   * Always hands back the same INSTANCE. It is built only when KeySetHolder is first accessed, not
   * at class load of this type.
   */
  public static FlowingWaterViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    // Recomputed from keyName() on each call, so it always reflects that method's current string.
    return p_2.f(FlowingWaterViewModelModule.FlowingWaterViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final FlowingWaterViewModelKeySet INSTANCE = new FlowingWaterViewModelKeySet();

    private KeySetHolder() {
    }

    public static FlowingWaterViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
