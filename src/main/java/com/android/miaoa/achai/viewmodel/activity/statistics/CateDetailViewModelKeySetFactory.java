/*
 * Hands the CateDetailViewModel key string to the injector. The get and provideKeySet methods read
 * it from the key module and reject null. The create method always returns the one stateless
 * factory held by KeySetHolder.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CateDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CateDetailViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if viewModelClassName returns null.
    return Preconditions.checkNotNullFromProvides(CateDetailViewModelHiltModule.CateDetailViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    /**
     * Built once, on the first initialization of KeySetHolder through getInstance; JVM class
     * initialization ensures it is never built twice.
     */
    private static final CateDetailViewModelKeySetFactory INSTANCE = new CateDetailViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static CateDetailViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
