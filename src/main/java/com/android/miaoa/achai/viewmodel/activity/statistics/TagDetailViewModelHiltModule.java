package com.android.miaoa.achai.viewmodel.activity.statistics;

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

@OuterClass(topLevelClass = TagDetailViewModel.class)
public final class TagDetailViewModelHiltModule {
  private TagDetailViewModelHiltModule() {
  }

  @Module
  @ClassArray(ViewModelKeyInstall.class)
  public static final class TagDetailViewModelKeyModule {
    private TagDetailViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the @StringKey on bind below and TagDetailViewModel's fully qualified name.
      // Change both together whenever the class is renamed or moved.
      return "com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindInstall.class)
  public static abstract class TagDetailViewModelBindModule {
    private TagDetailViewModelBindModule() {
    }

    /**
     * Exposes the injected TagDetailViewModel as a ViewModel under that same string key.
     */
    @ProvidesMethod
    @Binds
    @StringKey("com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TagDetailViewModel viewModel);
  }
}
