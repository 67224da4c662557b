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
    topLevelClass = UpdatePhoneViewModel.class
)
public final class UpdatePhoneViewModelModule {
  private UpdatePhoneViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class UpdatePhoneKeyModule {
    private UpdatePhoneKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey below and the fully qualified name of UpdatePhoneViewModel.
      // Moving or renaming the class requires updating both strings.
      return "com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class UpdatePhoneBindingModule {
    private UpdatePhoneBindingModule() {
    }

    /**
     * This stays abstract because the annotations add the injected view model to the map under
     * that matching key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UpdatePhoneViewModel viewModel);
  }
}
