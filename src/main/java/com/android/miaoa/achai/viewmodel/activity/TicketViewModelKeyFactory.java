/*
 * Returns the string key that registers TicketViewModel, taken from
 * TicketViewModelModule.TicketViewModelKey.provideKey. checkNotNullFromProvides throws a
 * NullPointerException should that method return null. The class keeps no state, so one shared
 * instance suffices.
 */
package com.android.miaoa.achai.viewmodel.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class TicketViewModelKeyFactory implements Factory<String> {
  public static TicketViewModelKeyFactory create() {
    return KeyFactoryHolder.instance();
  }

  public static String keyString() {
    return Preconditions.checkNotNullFromProvides(TicketViewModelModule.TicketViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keyString();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create call.
   */
  public static final class KeyFactoryHolder {
    private static final TicketViewModelKeyFactory INSTANCE = new TicketViewModelKeyFactory();

    private KeyFactoryHolder() {
    }

    public static TicketViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
