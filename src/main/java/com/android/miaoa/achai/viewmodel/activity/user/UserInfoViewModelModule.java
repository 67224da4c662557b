/*
 * Registers UserInfoViewModel with Hilt through two nested modules: one adds its class name to the
 * key set inside the activity-retained component, the other binds the instance into the ViewModel
 * map inside the ViewModel component. The same string in both places is what joins a set key to
 * its map entry.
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
    topLevelClass = UserInfoViewModel.class
)
public final class UserInfoViewModelModule {
  private UserInfoViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserInfoKeyModule {
    private UserInfoKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Kept identical to the StringKey on bindViewModel below; the two strings have to change
      // together if the class is renamed or moved.
      return "com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserInfoBindingModule {
    private UserInfoBindingModule() {
    }

    /**
     * The abstract method has no body: the injected UserInfoViewModel is exposed as a ViewModel
     * under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoViewModel viewModel);
  }
}
