package com.android.miaoa.achai.viewmodel.activity.tag;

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
    topLevelClass = TagViewModel.class
)
public final class TagViewModelModule {
  private TagViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class TagKeyModule {
    private TagKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey below and the fully qualified name of TagViewModel. A package
      // move or rename needs both strings updated.
      return "com.android.miaoa.achai.viewmodel.activity.tag.TagViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class TagBindingModule {
    private TagBindingModule() {
    }

    /**
     * This stays abstract because the annotations place the injected view model into the map under
     * the matching key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.tag.TagViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TagViewModel viewModel);
  }
}
