package com.android.miaoa.achai.viewmodel.activity.remind;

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

@OuterClass(topLevelClass = RemindViewModel.class)
public final class RemindViewModelHiltModule {
  private RemindViewModelHiltModule() {
  }

  @Module
  @ClassArray(ViewModelKeyInstall.class)
  public static final class RemindViewModelKeyModule {
    private RemindViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Has to match the @StringKey on bind and RemindViewModel's fully qualified name.
      // RemindViewModelKeySetFactory passes this value through checkNotNull, so it must never be
      // null.
      return "com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindInstall.class)
  public static abstract class RemindViewModelBindModule {
    private RemindViewModelBindModule() {
    }

    /**
     * The key here pairs this binding with the key-set entry above; a mismatch leaves the two
     * apart.
     */
    @ProvidesMethod
    @Binds
    @StringKey("com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RemindViewModel viewModel);
  }
}
