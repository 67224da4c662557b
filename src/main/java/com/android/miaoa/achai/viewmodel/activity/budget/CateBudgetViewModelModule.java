/*
 * Registers CateBudgetViewModel with Hilt twice under one string. It is a ViewModel map entry in
 * the view model component and a key-set entry in the activity-retained component. Both strings
 * are the class's qualified name, and they must match for the set entry to correspond to the map
 * binding.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CateBudgetViewModel.class)
public final class CateBudgetViewModelModule {
  private CateBudgetViewModelModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CateBudgetViewModelBinding {
    private CateBudgetViewModelBinding() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CateBudgetViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CateBudgetViewModelKey {
    private CateBudgetViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Same text as the StringKey on bindViewModel above.
      return "com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel";
    }
  }
}
