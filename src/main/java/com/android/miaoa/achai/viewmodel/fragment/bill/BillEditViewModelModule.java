/*
 * Registers BillEditViewModel with Hilt. BillEditViewModelBinds, in the view model component,
 * places the injected BillEditViewModel into the ViewModel map keyed by its fully qualified class
 * name. BillEditViewModelKey, in the activity-retained component, adds the same name to the key
 * set. Renaming or moving the class means updating both literals together, because lookup pairs
 * them by exact string.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BillEditViewModel.class
)
public final class BillEditViewModelModule {
  private BillEditViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BillEditViewModelBinds {
    private BillEditViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BillEditViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BillEditViewModelKey {
    private BillEditViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModel";
    }
  }
}
