/*
 * Provides the CalendarViewModel key string as a Factory. key calls
 * CalendarViewModelModule.CalendarViewModelKey.keyName and passes the result through a null check,
 * which throws rather than returning null. Because the factory holds no state, create always
 * returns the one instance stored in KeySetHolder, built when the holder class first loads.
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
public final class CalendarViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static CalendarViewModelKeySet create() {
    return KeySetHolder.getInstance();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(CalendarViewModelModule.CalendarViewModelKey.keyName());
  }

  public static final class KeySetHolder {
    private static final CalendarViewModelKeySet INSTANCE = new CalendarViewModelKeySet();

    private KeySetHolder() {
    }

    public static CalendarViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
