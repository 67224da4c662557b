/*
 * Registers BudgetViewModel with Hilt in two places that use the same string. One is a ViewModel
 * map binding in the view model component, keyed by the class's qualified name. The other is a
 * key-set entry in the activity-retained component. The two strings must stay identical so the set
 * entry matches the map key.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BudgetViewModel.class)
public final class BudgetViewModelModule {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private BudgetViewModelModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BudgetViewModelBinding {
    private BudgetViewModelBinding() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(BudgetViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BudgetViewModelKey {
    private BudgetViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the StringKey on bindViewModel above.
      return "com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel";
    }
  }
}
