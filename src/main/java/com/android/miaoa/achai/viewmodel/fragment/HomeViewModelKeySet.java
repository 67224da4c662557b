/*
 * Provides the HomeViewModel key string through Factory.get. The string comes from
 * HomeViewModelModule.HomeViewModelKey.keyName and passes through a null check, so a null key
 * throws instead of being returned. create always returns the one instance kept in the nested
 * holder class, and that instance is built when the holder class first loads.
 */
package com.android.miaoa.achai.viewmodel.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static HomeViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelModule.HomeViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final HomeViewModelKeySet INSTANCE = new HomeViewModelKeySet();

    private KeySetHolder() {
    }

    public static HomeViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
