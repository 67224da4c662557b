/*
 * Supplies the key string naming UpdatePhoneViewModel, read from UpdatePhoneKeyModule.provideKey,
 * through a single stateless instance that create returns to every caller.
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
public final class UpdatePhoneKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static UpdatePhoneKeySet create() {
    return Holder.getInstance();
  }

  /**
   * Throws NullPointerException if provideKey ever returns null, so null never enters the set.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(UpdatePhoneViewModelModule.UpdatePhoneKeyModule.provideKey());
  }

  /**
   * The JVM's class initialization creates the instance once, on first use of Holder, safely
   * across threads.
   */
  public static final class Holder {
    private static final UpdatePhoneKeySet instance = new UpdatePhoneKeySet();
    private Holder() {
    }

    public static UpdatePhoneKeySet getInstance() {
      return instance;
    }
  }
}
