package com.android.miaoa.achai.viewmodel.activity;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@s_2
public final class MainViewModelKeyFactory implements h<String> {
  public static MainViewModelKeyFactory create() {
    return KeyFactoryHolder.instance();
  }

  public static String keyString() {
    return p_2.f(MainViewModelModule.MainViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keyString();
  }

  public static final class KeyFactoryHolder {
    /**
     * Created when the holder is first used. Class initialisation runs once, so every create()
     * call returns this same instance without locking.
     */
    private static final MainViewModelKeyFactory INSTANCE = new MainViewModelKeyFactory();

    private KeyFactoryHolder() {
    }

    public static MainViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
