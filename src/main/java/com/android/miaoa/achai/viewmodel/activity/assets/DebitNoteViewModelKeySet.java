/*
 * Supplies the DebitNoteViewModel key string as a Dagger factory, reading it from the module's
 * provideKey and reusing a single stateless instance kept in a nested holder.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class DebitNoteViewModelKeySet implements dagger.internal.Factory<String> {
  public static DebitNoteViewModelKeySet create() {
    return DebitNoteViewModelKeySet.Holder.instance();
  }

  public static String keySet() {
    // Throws NullPointerException if the provided key is null; provideKey returns a literal, so it
    // never is.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DebitNoteViewModelModule.DebitNoteViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    /**
     * Created on the first instance() call, when the JVM initializes Holder once, so every caller
     * shares it.
     */
    private static final DebitNoteViewModelKeySet INSTANCE = new DebitNoteViewModelKeySet();

    private Holder() {
    }

    public static DebitNoteViewModelKeySet instance() {
      return Holder.INSTANCE;
    }
  }
}
