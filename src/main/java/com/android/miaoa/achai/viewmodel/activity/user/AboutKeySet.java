/*
 * Supplies the key string naming AboutViewModel, read from AboutKeyModule.provideKey, through one
 * stateless instance returned by create.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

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
public final class AboutKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static AboutKeySet create() {
    return Holder.getInstance();
  }

  /**
   * A null from provideKey is rejected here with NullPointerException.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(AboutViewModelModule.AboutKeyModule.provideKey());
  }

  /**
   * The JVM builds the single instance on first access to Holder, once, even with several threads.
   */
  public static final class Holder {
    private static final AboutKeySet instance = new AboutKeySet();
    private Holder() {
    }

    public static AboutKeySet getInstance() {
      return instance;
    }
  }
}
