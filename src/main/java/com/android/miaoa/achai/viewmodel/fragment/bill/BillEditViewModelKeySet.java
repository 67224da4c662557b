/*
 * Exposes the BillEditViewModel key string as a Factory. get delegates to key, which reads
 * BillEditViewModelModule.BillEditViewModelKey.keyName and passes it through a null check that
 * throws if the name is null. create returns the one stateless instance held in KeySetHolder, made
 * when that holder class first loads.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillEditViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static BillEditViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(BillEditViewModelModule.BillEditViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final BillEditViewModelKeySet INSTANCE = new BillEditViewModelKeySet();

    private KeySetHolder() {
    }

    public static BillEditViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
