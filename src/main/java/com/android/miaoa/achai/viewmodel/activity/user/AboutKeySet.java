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
public final class AboutKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static AboutKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(AboutViewModelModule.AboutKeyModule.provideKey());
  }

  public static final class Holder {
    private static final AboutKeySet instance = new AboutKeySet();
    private Holder() {
    }

    public static AboutKeySet getInstance() {
      return instance;
    }
  }
}
