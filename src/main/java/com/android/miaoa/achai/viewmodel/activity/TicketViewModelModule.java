/*
 * Hooks TicketViewModel into Hilt's view model lookup with two nested modules. TicketViewModelKey,
 * in the activity-retained component, contributes the class name to the KeySet-qualified string
 * set. TicketViewModelBinds, in the view model component, contributes the view model to the
 * HiltViewModelMap map keyed by that same name.
 */
package com.android.miaoa.achai.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TicketViewModel.class
)
public final class TicketViewModelModule {
  private TicketViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TicketViewModelKey {
    private TicketViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This string and the StringKey on bind name the same view model, so a rename or package
      // move must update both.
      return "com.android.miaoa.achai.viewmodel.activity.TicketViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TicketViewModelBinds {
    private TicketViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.TicketViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TicketViewModel viewModel);
  }
}
