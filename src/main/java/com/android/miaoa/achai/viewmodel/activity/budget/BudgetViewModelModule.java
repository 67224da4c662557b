package com.android.miaoa.achai.viewmodel.activity.budget;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the string key for BudgetViewModel. Its private constructor keeps it from
 * ever being instantiated.
 */
@w8.a(topLevelClass = BudgetViewModel.class)
public final class BudgetViewModelModule {
  private BudgetViewModelModule() {}

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class BudgetViewModelBinding {
    private BudgetViewModelBinding() {}

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel")
    @dagger.hilt.android.internal.lifecycle.c
    public abstract ViewModel bindViewModel(BudgetViewModel vm);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class BudgetViewModelKey {
    private BudgetViewModelKey() {}

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.c.a
    public static String provideKey() {
      // Must stay equal to the fully qualified class name and to the literal on bindViewModel;
      // renaming the class updates neither string.
      return "com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel";
    }
  }
}
