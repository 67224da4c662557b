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
public final class UserInfoKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static UserInfoKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(UserInfoViewModelModule.UserInfoKeyModule.provideKey());
  }

  public static final class Holder {
    private static final UserInfoKeySet instance = new UserInfoKeySet();
    private Holder() {
    }

    public static UserInfoKeySet getInstance() {
      return instance;
    }
  }
}
