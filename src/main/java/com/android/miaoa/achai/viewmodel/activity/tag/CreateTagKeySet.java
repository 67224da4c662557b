package com.android.miaoa.achai.viewmodel.activity.tag;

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
public final class CreateTagKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static CreateTagKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(CreateTagViewModelModule.CreateTagKeyModule.provideKey());
  }

  public static final class Holder {
    private static final CreateTagKeySet instance = new CreateTagKeySet();
    private Holder() {
    }

    public static CreateTagKeySet getInstance() {
      return instance;
    }
  }
}
