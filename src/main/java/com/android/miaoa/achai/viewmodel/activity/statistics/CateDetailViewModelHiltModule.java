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

@OuterClass(topLevelClass = CateDetailViewModel.class)
public final class CateDetailViewModelHiltModule {
  private CateDetailViewModelHiltModule() {
  }

  @Module
  @ClassArray(ViewModelKeyInstall.class)
  public static final class CateDetailViewModelKeyModule {
    private CateDetailViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Kept equal to the @StringKey on bind below and to CateDetailViewModel's fully qualified
      // name. CateDetailViewModelKeySetFactory returns this value after a checkNotNull.
      return "com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModel";
    }
  }

  /**
   * Abstract because bind has no body; the binding is declared only by its annotations.
   */
  @Module
  @ClassArray(ViewModelBindInstall.class)
  public static abstract class CateDetailViewModelBindModule {
    private CateDetailViewModelBindModule() {
    }

    @ProvidesMethod
    @Binds
    @StringKey("com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CateDetailViewModel viewModel);
  }
}
