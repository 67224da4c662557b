package com.android.miaoa.achai.viewmodel.activity.password;

import androidx.lifecycle.ViewModel;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import bindings.Binds;
import bindings.IntoMap;
import bindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import inject.Module;
import inject.Provides;
import app.inject.ProvidesMethod;
import install.ViewModelBindInstall;
import install.ViewModelKeyInstall;

@OuterClass(topLevelClass = PasswordViewModel.class)
public final class PasswordViewModelHiltModule {
  /**
   * Private, so only the nested modules are ever used; this outer class holds no members of its
   * own.
   */
  private PasswordViewModelHiltModule() {
  }

  @Module
  @ClassArray(ViewModelKeyInstall.class)
  public static final class PasswordViewModelKeyModule {
    private PasswordViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Kept identical to the @StringKey on bind below and to PasswordViewModel's fully qualified
      // name. Moving or renaming the class means changing both literals together.
      return "com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindInstall.class)
  public static abstract class PasswordViewModelBindModule {
    private PasswordViewModelBindModule() {
    }

    @ProvidesMethod
    @Binds
    @StringKey("com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PasswordViewModel viewModel);
  }
}
