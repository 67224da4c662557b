/*
 * Registers CreateCateViewModel with Hilt under its qualified class name in two places: the
 * ViewModel map of the view model component and the key set of the activity-retained component.
 * Both strings must stay identical so the set entry matches the map key.
 */
package com.android.miaoa.achai.viewmodel.activity.cate;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateCateViewModel.class)
public final class CreateCateViewModelModule {
  private CreateCateViewModelModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CreateCateViewModelBinding {
    private CreateCateViewModelBinding() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CreateCateViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CreateCateViewModelKey {
    private CreateCateViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Keep this equal to the StringKey on bindViewModel above.
      return "com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModel";
    }
  }
}
