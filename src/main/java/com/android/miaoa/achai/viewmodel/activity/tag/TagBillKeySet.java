/*
 * Supplies the key string naming TagBillViewModel, taken from TagBillKeyModule.provideKey, through
 * a single stateless instance returned by create.
 */
package com.android.miaoa.achai.viewmodel.activity.tag;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class TagBillKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static TagBillKeySet create() {
    return Holder.getInstance();
  }

  /**
   * A null from provideKey fails here with NullPointerException rather than reaching the set.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(TagBillViewModelModule.TagBillKeyModule.provideKey());
  }

  /**
   * Class initialization of Holder creates the instance exactly once, lazily and thread-safely.
   */
  public static final class Holder {
    private static final TagBillKeySet instance = new TagBillKeySet();
    private Holder() {
    }

    public static TagBillKeySet getInstance() {
      return instance;
    }
  }
}
