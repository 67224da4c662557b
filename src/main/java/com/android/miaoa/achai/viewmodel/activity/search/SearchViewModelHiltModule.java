package com.android.miaoa.achai.viewmodel.activity.search;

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

@OuterClass(topLevelClass = SearchViewModel.class)
public final class SearchViewModelHiltModule {
  /**
   * Private constructor. Only the nested modules carry bindings, and they are reached statically.
   */
  private SearchViewModelHiltModule() {
  }

  @Module
  @ClassArray(ViewModelKeyInstall.class)
  public static final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must equal the @StringKey on bind below and SearchViewModel's fully qualified name. If the
      // class moves packages, update both literals in the same change.
      return "com.android.miaoa.achai.viewmodel.activity.search.SearchViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindInstall.class)
  public static abstract class SearchViewModelBindModule {
    private SearchViewModelBindModule() {
    }

    @ProvidesMethod
    @Binds
    @StringKey("com.android.miaoa.achai.viewmodel.activity.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SearchViewModel viewModel);
  }
}
