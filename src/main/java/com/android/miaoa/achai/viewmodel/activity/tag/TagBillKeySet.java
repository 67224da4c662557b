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
public final class TagBillKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static TagBillKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(TagBillViewModelModule.TagBillKeyModule.provideKey());
  }

  public static final class Holder {
    private static final TagBillKeySet instance = new TagBillKeySet();
    private Holder() {
    }

    public static TagBillKeySet getInstance() {
      return instance;
    }
  }
}
