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
public final class UpdatePhoneKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static UpdatePhoneKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(UpdatePhoneViewModelModule.UpdatePhoneKeyModule.provideKey());
  }

  public static final class Holder {
    private static final UpdatePhoneKeySet instance = new UpdatePhoneKeySet();
    private Holder() {
    }

    public static UpdatePhoneKeySet getInstance() {
      return instance;
    }
  }
}
