/*
 * Supplies the TagDetailViewModel key string to the injector. The get and provideKeySet methods
 * read it from the key module and check that it is not null. The create method returns the single
 * stateless factory kept in KeySetHolder.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TagDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TagDetailViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if the key module's method returns
    // null.
    return Preconditions.checkNotNullFromProvides(TagDetailViewModelHiltModule.TagDetailViewModelKeyModule.viewModelClassName());
  }

  public static final class KeySetHolder {
    /**
     * Created once, the first time KeySetHolder is initialized via getInstance; JVM class
     * initialization allows only that single construction.
     */
    private static final TagDetailViewModelKeySetFactory INSTANCE = new TagDetailViewModelKeySetFactory();

    private KeySetHolder() {
    }

    public static TagDetailViewModelKeySetFactory getInstance() {
      return KeySetHolder.INSTANCE;
    }
  }
}
