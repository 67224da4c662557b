package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = BillTransferViewModel.class
)
public final class BillTransferViewModelModule {
  /**
   * Cannot be instantiated; it serves only as the enclosing scope for the nested binding and key
   * types.
   */
  private BillTransferViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class BillTransferViewModelBinds {
    private BillTransferViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BillTransferViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class BillTransferViewModelKey {
    private BillTransferViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Must stay equal to the bind annotation's string and to BillTransferViewModel's fully
      // qualified name. A rename or package move requires editing both places.
      return "com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModel";
    }
  }
}
