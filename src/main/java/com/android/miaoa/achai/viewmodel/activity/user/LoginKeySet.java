package com.android.miaoa.achai.viewmodel.activity.user;

import generated.Factory;
import generated.Generated;
import generated.InjectMarker;
import generated.Preconditions;
import generated.ScopedMarker;

@InjectMarker
@ScopedMarker(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@Generated
public final class LoginKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static LoginKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(LoginViewModelModule.LoginKeyModule.provideKey());
  }

  public static final class Holder {
    private static final LoginKeySet instance = new LoginKeySet();
    private Holder() {
    }

    public static LoginKeySet getInstance() {
      return instance;
    }
  }
}
