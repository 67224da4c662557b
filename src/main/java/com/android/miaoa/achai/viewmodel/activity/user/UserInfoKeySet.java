/*
 * Supplies the key string naming UserInfoViewModel, taken from UserInfoKeyModule.provideKey,
 * through one shared stateless instance returned by create.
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
public final class UserInfoKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static UserInfoKeySet create() {
    return Holder.getInstance();
  }

  /**
   * A null from provideKey is rejected here with NullPointerException instead of being passed on.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewModelModule.UserInfoKeyModule.provideKey());
  }

  /**
   * Holder's class initialization builds the single instance once, lazily, and without explicit
   * locking.
   */
  public static final class Holder {
    private static final UserInfoKeySet instance = new UserInfoKeySet();
    private Holder() {
    }

    public static UserInfoKeySet getInstance() {
      return instance;
    }
  }
}
