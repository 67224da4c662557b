/*
 * Supplies the TransferViewModel key string as a Dagger factory, reading it from the module's
 * provideKey and sharing one stateless instance through a nested holder class.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class TransferViewModelKeySet implements dagger.internal.Factory<String> {
  public static TransferViewModelKeySet create() {
    return TransferViewModelKeySet.Holder.instance();
  }

  public static String keySet() {
    // Throws NullPointerException on a null key; provideKey returns a literal, so that case does
    // not arise.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TransferViewModelModule.TransferViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    /**
     * Built when Holder is first initialized by an instance() call; the JVM does that once, so
     * every caller gets this object.
     */
    private static final TransferViewModelKeySet INSTANCE = new TransferViewModelKeySet();

    private Holder() {
    }

    public static TransferViewModelKeySet instance() {
      return Holder.INSTANCE;
    }
  }
}
