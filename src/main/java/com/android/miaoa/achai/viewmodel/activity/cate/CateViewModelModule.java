package com.android.miaoa.achai.viewmodel.activity.cate;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the string key for CateViewModel. Its private constructor keeps it from
 * ever being instantiated.
 */
@w8.a(topLevelClass = CateViewModel.class)
public final class CateViewModelModule {
  private CateViewModelModule() {}

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class CateViewModelBinding {
    private CateViewModelBinding() {}

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel")
    @dagger.hilt.android.internal.lifecycle.c
    public abstract ViewModel bindViewModel(CateViewModel vm);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class CateViewModelKey {
    private CateViewModelKey() {}

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.c.a
    public static String provideKey() {
      // Must match the fully qualified class name and the literal on bindViewModel; a rename or
      // package move updates neither.
      return "com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel";
    }
  }
}
