package com.android.miaoa.achai.viewmodel.activity.user;

import androidx.lifecycle.ViewModel;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import hilt.ViewModelBindingModule;
import hilt.ViewModelKeyModule;
import inject.Module;
import inject.Provides;
import app.inject.ProvidesMethod;
import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OuterClass(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  private LoginViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class LoginKeyModule {
    private LoginKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the @StringKey on bindViewModel and the fully qualified name of LoginViewModel.
      // Keep both strings in step if the class moves.
      return "com.android.miaoa.achai.viewmodel.activity.user.LoginViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class LoginBindingModule {
    private LoginBindingModule() {
    }

    /**
     * No body is needed, since the annotations alone place the injected view model into the map
     * under this key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginViewModel viewModel);
  }
}
