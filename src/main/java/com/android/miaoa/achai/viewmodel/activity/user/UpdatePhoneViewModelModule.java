/*
 * Registers UpdatePhoneViewModel with Hilt in two halves: a key-set entry contributed in the
 * activity-retained component and a ViewModel map binding contributed in the ViewModel component.
 * Both halves use the identical class-name string, and that match is how a key listed in the set
 * is resolved to the map entry that builds the instance.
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
    topLevelClass = UpdatePhoneViewModel.class
)
public final class UpdatePhoneViewModelModule {
  private UpdatePhoneViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UpdatePhoneKeyModule {
    private UpdatePhoneKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the StringKey on bindViewModel; a class rename or move has to update
      // both strings together, or the set key finds no map entry.
      return "com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UpdatePhoneBindingModule {
    private UpdatePhoneBindingModule() {
    }

    /**
     * With no body, the method serves the injected UpdatePhoneViewModel as a ViewModel under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UpdatePhoneViewModel viewModel);
  }
}
