/*
 * Provides the SearchViewModel key string to the injector. The get and provideKeySet methods both
 * take it from the key module and check it against null. The create method returns the single
 * shared factory from KeySetHolder, as the factory has no state.
 */
package com.android.miaoa.achai.viewmodel.activity.search;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SearchViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if the key method returns null.
    return Preconditions.checkNotNullFromProvides(SearchViewModelHiltModule.SearchViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    /**
     * Made once, when KeySetHolder is first initialized by getInstance; the JVM's class
     * initialization prevents a second instance.
     */
    private static final SearchViewModelKeySetFactory INSTANCE = new SearchViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static SearchViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
