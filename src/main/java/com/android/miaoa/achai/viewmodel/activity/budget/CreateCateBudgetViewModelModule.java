package com.android.miaoa.achai.viewmodel.activity.budget;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the string key for CreateCateBudgetViewModel. Its private constructor
 * keeps it from ever being instantiated.
 */
@w8.a(topLevelClass = CreateCateBudgetViewModel.class)
public final class CreateCateBudgetViewModelModule {
  private CreateCateBudgetViewModelModule() {}

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class CreateCateBudgetViewModelBinding {
    private CreateCateBudgetViewModelBinding() {}

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModel")
    @dagger.hilt.android.internal.lifecycle.c
    public abstract ViewModel bindViewModel(CreateCateBudgetViewModel vm);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class CreateCateBudgetViewModelKey {
    private CreateCateBudgetViewModelKey() {}

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.c.a
    public static String provideKey() {
      // Must stay equal to the fully qualified class name and to the literal on bindViewModel;
      // moving or renaming the class updates neither string.
      return "com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModel";
    }
  }
}
