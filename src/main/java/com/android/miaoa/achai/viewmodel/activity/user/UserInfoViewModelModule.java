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
    topLevelClass = UserInfoViewModel.class
)
public final class UserInfoViewModelModule {
  private UserInfoViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class UserInfoKeyModule {
    private UserInfoKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the @StringKey on bindViewModel and the fully qualified name of
      // UserInfoViewModel. A rename or move needs both strings changed together.
      return "com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class UserInfoBindingModule {
    private UserInfoBindingModule() {
    }

    /**
     * There is no body because the annotations alone register the injected view model in the map
     * under this key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoViewModel viewModel);
  }
}
