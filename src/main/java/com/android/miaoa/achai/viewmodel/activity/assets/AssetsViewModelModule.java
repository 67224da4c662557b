/*
 * Registers AssetsViewModel with Hilt in two parts: the binding module adds it to the ViewModel
 * map of the ViewModelComponent under its class name, and the key module adds the same name to the
 * key set of the ActivityRetainedComponent.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AssetsViewModel.class)
public final class AssetsViewModelModule {
  /**
   * The class is a container for the nested modules and is never instantiated.
   */
  private AssetsViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AssetsViewModelBinding {
    private AssetsViewModelBinding() {
    }

    /**
     * Must use exactly the same string as provideKey, since both name the one view model class.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AssetsViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AssetsViewModelKey {
    private AssetsViewModelKey() {
    }

    /**
     * Contributes a single key; it has to change together with the StringKey on bind.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModel";
    }
  }
}
