package com.android.miaoa.achai.viewmodel.activity.assets;

/**
 * Yields the view model's key as one String. It is stateless, so every create() returns the same
 * shared instance.
 */
@l9.e_2
@l9.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@l9.s_2
public final class TransferViewModelKeySet implements l9.h<String> {
  public static TransferViewModelKeySet create() {
    return TransferViewModelKeySet.Holder.instance();
  }

  public static String keySet() {
    return l9.p_2.f(TransferViewModelModule.TransferViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * The holder builds that instance on first use, and class initialization runs it once.
   */
  public static final class Holder {
    private static final TransferViewModelKeySet INSTANCE = new TransferViewModelKeySet();

    private Holder() {
    }

    public static TransferViewModelKeySet instance() {
      return Holder.INSTANCE;
    }
  }
}
