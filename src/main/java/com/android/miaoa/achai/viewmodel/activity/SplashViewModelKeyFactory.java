/*
 * Supplies SplashViewModel's registration key by calling
 * SplashViewModelModule.SplashViewModelKey.provideKey. checkNotNullFromProvides throws if that
 * method returns null. create always hands back the one instance held by KeyFactoryHolder.
 */
package com.android.miaoa.achai.viewmodel.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class SplashViewModelKeyFactory implements Factory<String> {
  public static SplashViewModelKeyFactory create() {
    return KeyFactoryHolder.instance();
  }

  public static String keyString() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.SplashViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keyString();
  }

  public static final class KeyFactoryHolder {
    /**
     * Built once, when KeyFactoryHolder is first initialized, so the first create call triggers it
     * and later calls reuse it.
     */
    private static final SplashViewModelKeyFactory INSTANCE = new SplashViewModelKeyFactory();

    private KeyFactoryHolder() {
    }

    public static SplashViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
