/*
 * Gives the injector the RemindViewModel key string. The get and provideKeySet methods read it
 * from the key module and verify that it is not null. The create method returns one shared,
 * stateless factory kept by KeySetHolder.
 */
package com.android.miaoa.achai.viewmodel.activity.remind;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RemindViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RemindViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides raises a NullPointerException if viewModelClassName yields null.
    return Preconditions.checkNotNullFromProvides(RemindViewModelHiltModule.RemindViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    /**
     * Constructed once, on the first initialization of KeySetHolder through getInstance; JVM class
     * initialization allows only one construction.
     */
    private static final RemindViewModelKeySetFactory INSTANCE = new RemindViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static RemindViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
