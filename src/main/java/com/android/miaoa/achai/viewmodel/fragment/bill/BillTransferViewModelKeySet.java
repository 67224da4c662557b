/*
 * Supplies the BillTransferViewModel key string as a Factory. key reads
 * BillTransferViewModelModule.BillTransferViewModelKey.keyName and routes it through a null check
 * that throws if the name is null, and get just returns that result. create always returns the
 * single shared instance in KeySetHolder, constructed on the holder's first load.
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
public final class BillTransferViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static BillTransferViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(BillTransferViewModelModule.BillTransferViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final BillTransferViewModelKeySet INSTANCE = new BillTransferViewModelKeySet();

    private KeySetHolder() {
    }

    public static BillTransferViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
