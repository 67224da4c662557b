/*
 * Registers TicketViewModel with Hilt. TicketViewModelBinds, installed in the view model
 * component, maps a string key to the injected TicketViewModel in the ViewModel map.
 * TicketViewModelKey, installed in the activity-retained component, adds the identical string to
 * the key set. The map entry is found by looking up the string held in the set, so both literals
 * must be changed together.
 */
package com.android.miaoa.achai.viewmodel.fragment;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TicketViewModel.class
)
public final class TicketViewModelModule {
  private TicketViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TicketViewModelBinds {
    private TicketViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.TicketViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TicketViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TicketViewModelKey {
    private TicketViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.TicketViewModel";
    }
  }
}
