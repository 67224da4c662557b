package com.android.miaoa.achai.viewmodel.activity.assets;

/**
 * Yields the view model's key as one String. It is stateless, so create() always returns one
 * shared instance.
 */
@l9.e_2
@l9.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@l9.s_2
public final class LoanAddViewModelKeySet implements l9.h<String> {
  public static LoanAddViewModelKeySet create() {
    return LoanAddViewModelKeySet.Holder.instance();
  }

  public static String keySet() {
    return l9.p_2.f(LoanAddViewModelModule.LoanAddViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * The holder builds that instance on first use, and class initialization runs it once.
   */
  public static final class Holder {
    private static final LoanAddViewModelKeySet INSTANCE = new LoanAddViewModelKeySet();

    private Holder() {
    }

    public static LoanAddViewModelKeySet instance() {
      return Holder.INSTANCE;
    }
  }
}
