package com.android.miaoa.achai.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = TicketViewModel.class
)
public final class TicketViewModelModule {
  private TicketViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class TicketViewModelKey {
    private TicketViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the fully qualified TicketViewModel name and to the string in
      // TicketViewModelBinds, or the key and binding no longer match.
      return "com.android.miaoa.achai.viewmodel.activity.TicketViewModel";
    }
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class TicketViewModelBinds {
    private TicketViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.TicketViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TicketViewModel viewModel);
  }
}
