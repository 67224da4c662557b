package com.android.miaoa.achai.viewmodel.activity.password;

import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.Preconditions;
import internal.ScopedMarker;

@Generated
@InjectMarker("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopedMarker
public final class PasswordViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PasswordViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(PasswordViewModelHiltModule.PasswordViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    private static final PasswordViewModelKeySetFactory INSTANCE = new PasswordViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static PasswordViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
