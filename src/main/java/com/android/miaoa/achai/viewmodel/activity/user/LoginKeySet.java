/*
 * Supplies the key string naming LoginViewModel from LoginKeyModule.provideKey, through one
 * stateless instance that create shares.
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
public final class LoginKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static LoginKeySet create() {
    return Holder.getInstance();
  }

  /**
   * A null from provideKey fails here with NullPointerException instead of reaching the set.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginKeyModule.provideKey());
  }

  /**
   * The single instance is created once, when Holder is first loaded, and the JVM makes this
   * thread-safe.
   */
  public static final class Holder {
    private static final LoginKeySet instance = new LoginKeySet();
    private Holder() {
    }

    public static LoginKeySet getInstance() {
      return instance;
    }
  }
}
