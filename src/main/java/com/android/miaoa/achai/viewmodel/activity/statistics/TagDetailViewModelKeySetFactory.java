package com.android.miaoa.achai.viewmodel.activity.statistics;

import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.Preconditions;
import internal.ScopedMarker;

@Generated
@InjectMarker("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopedMarker
public final class TagDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TagDetailViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(TagDetailViewModelHiltModule.TagDetailViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    private static final TagDetailViewModelKeySetFactory INSTANCE = new TagDetailViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static TagDetailViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
