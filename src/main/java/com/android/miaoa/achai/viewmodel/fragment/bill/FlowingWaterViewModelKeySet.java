/*
 * Exposes the FlowingWaterViewModel key string as a Factory. get returns key, which reads
 * FlowingWaterViewModelModule.FlowingWaterViewModelKey.keyName and passes it through a null check
 * that throws on a null name. create always returns the single stateless instance kept in
 * KeySetHolder, created when that holder class first loads.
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
public final class FlowingWaterViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static FlowingWaterViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(FlowingWaterViewModelModule.FlowingWaterViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final FlowingWaterViewModelKeySet INSTANCE = new FlowingWaterViewModelKeySet();

    private KeySetHolder() {
    }

    public static FlowingWaterViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
