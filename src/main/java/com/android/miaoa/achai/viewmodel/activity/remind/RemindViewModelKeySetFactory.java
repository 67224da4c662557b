package com.android.miaoa.achai.viewmodel.activity.remind;

import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.Preconditions;
import internal.ScopedMarker;

@Generated
@InjectMarker("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopedMarker
public final class RemindViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RemindViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(RemindViewModelHiltModule.RemindViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    private static final RemindViewModelKeySetFactory INSTANCE = new RemindViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static RemindViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
