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
    topLevelClass = CreateTagViewModel.class
)
public final class CreateTagViewModelModule {
  private CreateTagViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class CreateTagKeyModule {
    private CreateTagKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey below and the view model's fully qualified name. Moving or
      // renaming the class means updating both strings.
      return "com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class CreateTagBindingModule {
    private CreateTagBindingModule() {
    }

    /**
     * No body is needed, since the annotations add the injected view model to the map under that
     * same key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CreateTagViewModel viewModel);
  }
}
