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
public final class TagKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static TagKeySet create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNull(TagViewModelModule.TagKeyModule.provideKey());
  }

  public static final class Holder {
    private static final TagKeySet instance = new TagKeySet();
    private Holder() {
    }

    public static TagKeySet getInstance() {
      return instance;
    }
  }
}
