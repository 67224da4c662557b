/*
 * Returns the LoanAddViewModel key string as a Dagger factory, delegating to the module's
 * provideKey and sharing one stateless instance through a nested holder.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class LoanAddViewModelKeySet implements dagger.internal.Factory<String> {
  public static LoanAddViewModelKeySet create() {
    return LoanAddViewModelKeySet.Holder.instance();
  }

  public static String keySet() {
    // Fails with NullPointerException on a null key; the literal from provideKey is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoanAddViewModelModule.LoanAddViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    /**
     * Initialized when Holder is first loaded by instance(), which happens once, so all callers
     * get this object.
     */
    private static final LoanAddViewModelKeySet INSTANCE = new LoanAddViewModelKeySet();

    private Holder() {
    }

    public static LoanAddViewModelKeySet instance() {
      return Holder.INSTANCE;
    }
  }
}
