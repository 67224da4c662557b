package com.android.miaoa.achai.viewmodel.fragment;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = TicketViewModel.class
)
public final class TicketViewModelModule {
  /**
   * Never instantiated; it exists only to hold the binding and key types.
   */
  private TicketViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class TicketViewModelBinds {
    private TicketViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.TicketViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TicketViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class TicketViewModelKey {
    private TicketViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Kept identical to the bind annotation's string and to TicketViewModel's fully qualified
      // name. If one changes, all must change together.
      return "com.android.miaoa.achai.viewmodel.fragment.TicketViewModel";
    }
  }
}
