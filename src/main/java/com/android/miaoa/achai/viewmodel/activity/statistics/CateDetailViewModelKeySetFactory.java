package com.android.miaoa.achai.viewmodel.activity.statistics;

import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.Preconditions;
import internal.ScopedMarker;

@Generated
@InjectMarker("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopedMarker
public final class CateDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CateDetailViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(CateDetailViewModelHiltModule.CateDetailViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    private static final CateDetailViewModelKeySetFactory INSTANCE = new CateDetailViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static CateDetailViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
