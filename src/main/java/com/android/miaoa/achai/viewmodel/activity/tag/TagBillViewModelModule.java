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
    topLevelClass = TagBillViewModel.class
)
public final class TagBillViewModelModule {
  private TagBillViewModelModule() {
  }

  @Module
  @ClassArray(ViewModelKeyModule.class)
  public static final class TagBillKeyModule {
    private TagBillKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey on bindViewModel and the fully qualified name of
      // TagBillViewModel. Keep them together when the class is moved or renamed.
      return "com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModel";
    }
  }

  @Module
  @ClassArray(ViewModelBindingModule.class)
  public abstract static class TagBillBindingModule {
    private TagBillBindingModule() {
    }

    /**
     * This stays abstract because the annotations alone register the injected view model in the
     * map under that key.
     */
    @ProvidesMethod
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TagBillViewModel viewModel);
  }
}
