package com.android.miaoa.achai.viewmodel.activity.budget;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the string key for CateBudgetViewModel. Its private constructor keeps it
 * from ever being instantiated.
 */
@w8.a(topLevelClass = CateBudgetViewModel.class)
public final class CateBudgetViewModelModule {
  private CateBudgetViewModelModule() {}

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class CateBudgetViewModelBinding {
    private CateBudgetViewModelBinding() {}

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel")
    @dagger.hilt.android.internal.lifecycle.c
    public abstract ViewModel bindViewModel(CateBudgetViewModel vm);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class CateBudgetViewModelKey {
    private CateBudgetViewModelKey() {}

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.c.a
    public static String provideKey() {
      // Must match the fully qualified class name and the literal on bindViewModel; a class rename
      // or move updates neither string.
      return "com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel";
    }
  }
}
