package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@w8.a(
    topLevelClass = FlowingWaterViewModel.class
)
public final class FlowingWaterViewModelModule {
  /**
   * Never instantiated; it exists only to enclose the nested binding and key classes.
   */
  private FlowingWaterViewModelModule() {
  }

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class FlowingWaterViewModelBinds {
    private FlowingWaterViewModelBinds() {
    }

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(FlowingWaterViewModel viewModel);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class FlowingWaterViewModelKey {
    private FlowingWaterViewModelKey() {
    }

    @f8.i_2
    @n9.e_2
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Must equal the bind annotation's string and FlowingWaterViewModel's fully qualified name,
      // bill package included. Moving or renaming the class means updating both strings.
      return "com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModel";
    }
  }
}
