package com.android.miaoa.achai.viewmodel.activity.search;

import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.Preconditions;
import internal.ScopedMarker;

@Generated
@InjectMarker("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopedMarker
public final class SearchViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SearchViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(SearchViewModelHiltModule.SearchViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    private static final SearchViewModelKeySetFactory INSTANCE = new SearchViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static SearchViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
