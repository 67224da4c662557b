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

@OuterClass(topLevelClass = PasswordInputViewModel.class)
public final class PasswordInputViewModelHiltModule {
  private PasswordInputViewModelHiltModule() {
  }

  @Module
  @ClassArray(ViewModelKeyInstall.class)
  public static final class PasswordInputViewModelKeyModule {
    private PasswordInputViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must stay identical to the @StringKey on bind below and to PasswordInputViewModel's fully
      // qualified name. Renaming or moving the class needs both literals edited together, or the
      // key and its binding stop matching.
      return "com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindInstall.class)
  public static abstract class PasswordInputViewModelBindModule {
    private PasswordInputViewModelBindModule() {
    }

    /**
     * Binds the injected PasswordInputViewModel under the same key string that viewModelClassName
     * puts into the key set.
     */
    @ProvidesMethod
    @Binds
    @StringKey("com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PasswordInputViewModel viewModel);
  }
}
