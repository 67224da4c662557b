/*
 * Supplies the key string naming BindPhoneViewModel, taken from BindPhoneKeyModule.provideKey,
 * through a single shared stateless instance that create returns.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class BindPhoneKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static BindPhoneKeySet create() {
    return Holder.getInstance();
  }

  /**
   * Throws NullPointerException if provideKey returns null, rather than passing null on.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(BindPhoneViewModelModule.BindPhoneKeyModule.provideKey());
  }

  /**
   * Class initialization of Holder makes the instance once, lazily, with no locking needed.
   */
  public static final class Holder {
    private static final BindPhoneKeySet instance = new BindPhoneKeySet();
    private Holder() {
    }

    public static BindPhoneKeySet getInstance() {
      return instance;
    }
  }
}
