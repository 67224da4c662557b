/*
 * Registers TagViewModel with Hilt in two parts: a class-name entry in the key set within the
 * activity-retained component, and a ViewModel map binding under the same string within the
 * ViewModel component. Matching the two strings is what lets a key listed in the set resolve to
 * its map entry.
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
    topLevelClass = TagViewModel.class
)
public final class TagViewModelModule {
  private TagViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TagKeyModule {
    private TagKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Kept identical to the StringKey on bindViewModel; the two have to change together when the
      // class is renamed or moved.
      return "com.android.miaoa.achai.viewmodel.activity.tag.TagViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TagBindingModule {
    private TagBindingModule() {
    }

    /**
     * An abstract method with no body: the injected TagViewModel is served as a ViewModel under
     * the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.tag.TagViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TagViewModel viewModel);
  }
}
