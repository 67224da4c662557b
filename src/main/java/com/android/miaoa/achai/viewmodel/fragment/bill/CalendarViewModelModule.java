/*
 * Registers CalendarViewModel with Hilt. CalendarViewModelBinds, in the view model component, maps
 * the injected CalendarViewModel into the ViewModel map under its fully qualified class name.
 * CalendarViewModelKey, in the activity-retained component, adds the same name to the key set.
 * Lookup relies on the set entry and the map key being the same string, so both literals change
 * together.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CalendarViewModel.class
)
public final class CalendarViewModelModule {
  private CalendarViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CalendarViewModelBinds {
    private CalendarViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CalendarViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CalendarViewModelKey {
    private CalendarViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModel";
    }
  }
}
