/*
 * Registers CreateTagViewModel with Hilt in two halves: a key-set entry contributed in the
 * activity-retained component and a map binding in the ViewModel component that yields the
 * instance. Both halves use the same class-name string, and that shared string is how a key found
 * in the set is matched to its map entry.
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
    topLevelClass = CreateTagViewModel.class
)
public final class CreateTagViewModelModule {
  private CreateTagViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CreateTagKeyModule {
    private CreateTagKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Equal to the StringKey on bindViewModel below; a class rename or move has to update both
      // strings together, or the two halves no longer pair up.
      return "com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CreateTagBindingModule {
    private CreateTagBindingModule() {
    }

    /**
     * The abstract method carries no body: Dagger serves the injected CreateTagViewModel as a
     * ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CreateTagViewModel viewModel);
  }
}
