/*
 * Registers TagBillViewModel with Hilt through two nested modules: one adds its class name to the
 * key set in the activity-retained component, the other binds the instance into the ViewModel map
 * in the ViewModel component. The identical string in both places is what links a set entry to its
 * map entry.
 */
package com.android.miaoa.achai.viewmodel.activity.tag;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Module;
import dagger.Provides;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TagBillViewModel.class
)
public final class TagBillViewModelModule {
  private TagBillViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TagBillKeyModule {
    private TagBillKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to match the StringKey on bindViewModel exactly; if only one changes, the set key
      // finds no map entry.
      return "com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TagBillBindingModule {
    private TagBillBindingModule() {
    }

    /**
     * No body is needed: the injected TagBillViewModel is exposed as a ViewModel under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TagBillViewModel viewModel);
  }
}
