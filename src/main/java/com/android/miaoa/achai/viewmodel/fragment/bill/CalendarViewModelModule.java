package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = CalendarViewModel.class
)
public final class CalendarViewModelModule {
  /**
   * The private constructor means this type is never created; it only contains the binding and key
   * types.
   */
  private CalendarViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class CalendarViewModelBinds {
    private CalendarViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CalendarViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class CalendarViewModelKey {
    private CalendarViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Equal to the bind annotation's string and CalendarViewModel's fully qualified name. Both
      // must change together if the class is renamed or moved.
      return "com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModel";
    }
  }
}
