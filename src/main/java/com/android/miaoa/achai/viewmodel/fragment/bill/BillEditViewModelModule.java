package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = BillEditViewModel.class
)
public final class BillEditViewModelModule {
  /**
   * The private constructor stops instantiation; the type only groups the binding and key classes.
   */
  private BillEditViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class BillEditViewModelBinds {
    private BillEditViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BillEditViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class BillEditViewModelKey {
    private BillEditViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Identical to the bind annotation's string and BillEditViewModel's fully qualified name.
      // The bill package is part of it, so moving the class changes both.
      return "com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModel";
    }
  }
}
