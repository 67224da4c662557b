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
    topLevelClass = BindPhoneViewModel.class
)
public final class BindPhoneViewModelModule {
  private BindPhoneViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class BindPhoneKeyModule {
    private BindPhoneKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey below and the fully qualified name of BindPhoneViewModel. A
      // rename or package move requires changing both strings together.
      return "com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class BindPhoneBindingModule {
    private BindPhoneBindingModule() {
    }

    /**
     * This stays abstract because the annotations register the injected view model in the map
     * under the same key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BindPhoneViewModel viewModel);
  }
}
