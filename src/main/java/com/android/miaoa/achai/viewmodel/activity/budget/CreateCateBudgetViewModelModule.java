/*
 * Registers CreateCateBudgetViewModel with Hilt. The Binding module puts it into the ViewModel map
 * of the view model component. The Key module adds the same qualified class name to the key set in
 * the activity-retained component. Renaming or moving the view model class means changing both
 * strings together.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateCateBudgetViewModel.class)
public final class CreateCateBudgetViewModelModule {
  private CreateCateBudgetViewModelModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CreateCateBudgetViewModelBinding {
    private CreateCateBudgetViewModelBinding() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CreateCateBudgetViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CreateCateBudgetViewModelKey {
    private CreateCateBudgetViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey on bindViewModel above.
      return "com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModel";
    }
  }
}
