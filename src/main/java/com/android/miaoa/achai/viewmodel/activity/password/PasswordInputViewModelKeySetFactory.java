package com.android.miaoa.achai.viewmodel.activity.password;

import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.Preconditions;
import internal.ScopedMarker;

@Generated
@InjectMarker("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopedMarker
public final class PasswordInputViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PasswordInputViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(PasswordInputViewModelHiltModule.PasswordInputViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    private static final PasswordInputViewModelKeySetFactory INSTANCE = new PasswordInputViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static PasswordInputViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
