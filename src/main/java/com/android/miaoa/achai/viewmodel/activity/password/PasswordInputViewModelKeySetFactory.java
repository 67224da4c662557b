/*
 * Supplies the PasswordInputViewModel key string to the injector. Both get and provideKeySet read
 * it from the key module and reject null. The create method returns the one shared factory held by
 * KeySetHolder, because this factory keeps no state.
 */
package com.android.miaoa.achai.viewmodel.activity.password;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PasswordInputViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PasswordInputViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if viewModelClassName returns null,
    // so a broken key fails at this point rather than later in the map lookup.
    return Preconditions.checkNotNullFromProvides(PasswordInputViewModelHiltModule.PasswordInputViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    /**
     * Built once, when KeySetHolder is first initialized through getInstance. The JVM's class
     * initialization guarantees that only one instance is created.
     */
    private static final PasswordInputViewModelKeySetFactory INSTANCE = new PasswordInputViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static PasswordInputViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
