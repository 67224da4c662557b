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
public final class BindPhoneKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static BindPhoneKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(BindPhoneViewModelModule.BindPhoneKeyModule.provideKey());
  }

  public static final class Holder {
    private static final BindPhoneKeySet instance = new BindPhoneKeySet();
    private Holder() {
    }

    public static BindPhoneKeySet getInstance() {
      return instance;
    }
  }
}
