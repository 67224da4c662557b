/*
 * Returns the AssetsDetailViewModel key string as a Dagger factory, delegating to the module's
 * provideKey and sharing one stateless factory through a nested holder class.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class AssetsDetailViewModelKeySet implements dagger.internal.Factory<String> {
  public static AssetsDetailViewModelKeySet create() {
    return AssetsDetailViewModelKeySet.Holder.instance();
  }

  public static String keySet() {
    // Fails with NullPointerException on a null key; provideKey returns a string literal, so that
    // cannot happen here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AssetsDetailViewModelModule.AssetsDetailViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    /**
     * Built when Holder is first initialized, which the JVM does once, so every instance() call
     * returns this object.
     */
    private static final AssetsDetailViewModelKeySet INSTANCE = new AssetsDetailViewModelKeySet();

    private Holder() {
    }

    public static AssetsDetailViewModelKeySet instance() {
      return Holder.INSTANCE;
    }
  }
}
