/*
 * Registers FlowingWaterViewModel with Hilt through two nested modules.
 * FlowingWaterViewModelBinds, installed in the view model component, binds the injected
 * FlowingWaterViewModel into the ViewModel map under its fully qualified class name.
 * FlowingWaterViewModelKey, installed in the activity-retained component, contributes that same
 * name to the key set. The two literals are matched by exact string, so a rename or package move
 * must update both.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FlowingWaterViewModel.class
)
public final class FlowingWaterViewModelModule {
  private FlowingWaterViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class FlowingWaterViewModelBinds {
    private FlowingWaterViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(FlowingWaterViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FlowingWaterViewModelKey {
    private FlowingWaterViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModel";
    }
  }
}
