/*
 * Exposes the TicketViewModel key string as a Factory. Both get and key read
 * TicketViewModelModule.TicketViewModelKey.keyName and pass the result through a null check that
 * throws if it is null. create returns a single shared instance held in KeySetHolder, and that
 * instance is made when the holder class first loads.
 */
package com.android.miaoa.achai.viewmodel.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TicketViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static TicketViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(TicketViewModelModule.TicketViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final TicketViewModelKeySet INSTANCE = new TicketViewModelKeySet();

    private KeySetHolder() {
    }

    public static TicketViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
