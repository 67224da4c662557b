package com.android.miaoa.achai.viewmodel.activity.cate;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the string key for CreateCateViewModel. Its private constructor keeps it
 * from ever being instantiated.
 */
@w8.a(topLevelClass = CreateCateViewModel.class)
public final class CreateCateViewModelModule {
  private CreateCateViewModelModule() {}

  @f8.h
  @h8.e_2(j8.f.class)
  public abstract static class CreateCateViewModelBinding {
    private CreateCateViewModelBinding() {}

    @f8.a
    @n9.d
    @n9.h("com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModel")
    @dagger.hilt.android.internal.lifecycle.c
    public abstract ViewModel bindViewModel(CreateCateViewModel vm);
  }

  @f8.h
  @h8.e_2(j8.b.class)
  public static final class CreateCateViewModelKey {
    private CreateCateViewModelKey() {}

    @f8.i_2
    @n9.e_2
    @dagger.hilt.android.internal.lifecycle.c.a
    public static String provideKey() {
      // Must stay equal to the fully qualified class name and to the literal on bindViewModel; a
      // rename or move updates neither string.
      return "com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModel";
    }
  }
}
