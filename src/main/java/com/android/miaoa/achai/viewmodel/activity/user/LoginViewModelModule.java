/*
 * Registers LoginViewModel with Hilt in two parts: a class-name entry in the key set within the
 * activity-retained component, and a ViewModel map binding under the same string within the
 * ViewModel component. The two strings being equal is what lets a key in the set resolve to its
 * map entry.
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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  private LoginViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginKeyModule {
    private LoginKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to match the StringKey on bindViewModel exactly; if only one of them changes, the
      // pairing breaks.
      return "com.android.miaoa.achai.viewmodel.activity.user.LoginViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginBindingModule {
    private LoginBindingModule() {
    }

    /**
     * A bodiless method that serves the injected LoginViewModel as a ViewModel under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginViewModel viewModel);
  }
}
