/*
 * Exposes the PasswordViewModel key string to the injector. The get and provideKeySet methods both
 * read it from the key module and check it for null. The create method always hands back the
 * single factory held in KeySetHolder, since the factory keeps no state.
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
public final class PasswordViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PasswordViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(PasswordViewModelHiltModule.PasswordViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    /**
     * Created the first time KeySetHolder is initialized, which happens in getInstance. JVM class
     * initialization makes sure it is built only once.
     */
    private static final PasswordViewModelKeySetFactory INSTANCE = new PasswordViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static PasswordViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
