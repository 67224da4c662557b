/*
 * Registers BindPhoneViewModel with Hilt through two nested modules: one puts its class name into
 * the key set inside the activity-retained component, the other binds the instance into the
 * ViewModel map inside the ViewModel component. The same string appears in both, and that match is
 * what joins a set key to its map entry.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Module;
import dagger.Provides;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BindPhoneViewModel.class
)
public final class BindPhoneViewModelModule {
  private BindPhoneViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BindPhoneKeyModule {
    private BindPhoneKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Identical to the StringKey on bindViewModel below; both strings have to change together if
      // the class is renamed or moved.
      return "com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindPhoneBindingModule {
    private BindPhoneBindingModule() {
    }

    /**
     * The abstract method needs no body: the injected BindPhoneViewModel is exposed as a ViewModel
     * under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BindPhoneViewModel viewModel);
  }
}
