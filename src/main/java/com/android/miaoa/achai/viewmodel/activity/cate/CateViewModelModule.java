/*
 * Registers CateViewModel with Hilt. CateViewModelBinding adds it to the ViewModel map of the view
 * model component under its qualified class name. CateViewModelKey adds that same name to the key
 * set of the activity-retained component. Both strings must change together.
 */
package com.android.miaoa.achai.viewmodel.activity.cate;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CateViewModel.class)
public final class CateViewModelModule {
  private CateViewModelModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CateViewModelBinding {
    private CateViewModelBinding() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CateViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CateViewModelKey {
    private CateViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Same string as the StringKey on bindViewModel above.
      return "com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel";
    }
  }
}
