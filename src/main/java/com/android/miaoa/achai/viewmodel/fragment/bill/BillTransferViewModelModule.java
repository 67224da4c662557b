/*
 * Registers BillTransferViewModel with Hilt through two nested modules sharing one string.
 * BillTransferViewModelBinds, installed in the view model component, binds the injected
 * BillTransferViewModel into the ViewModel map under its fully qualified class name.
 * BillTransferViewModelKey, installed in the activity-retained component, adds that name to the
 * key set. The view model is matched by this exact string, so both literals must stay identical.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BillTransferViewModel.class
)
public final class BillTransferViewModelModule {
  private BillTransferViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BillTransferViewModelBinds {
    private BillTransferViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BillTransferViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BillTransferViewModelKey {
    private BillTransferViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModel";
    }
  }
}
