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
    topLevelClass = AboutViewModel.class
)
public final class AboutViewModelModule {
  private AboutViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class AboutKeyModule {
    private AboutKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the @StringKey on bindViewModel and the fully qualified name of AboutViewModel.
      // Update both strings if the class moves or is renamed.
      return "com.android.miaoa.achai.viewmodel.activity.user.AboutViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class AboutBindingModule {
    private AboutBindingModule() {
    }

    /**
     * There is no body because the annotations alone add the injected view model to the map under
     * this key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.AboutViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AboutViewModel viewModel);
  }
}
