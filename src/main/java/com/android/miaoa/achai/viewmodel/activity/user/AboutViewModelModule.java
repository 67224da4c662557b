/*
 * Registers AboutViewModel with Hilt in two halves: a key-set entry contributed in the
 * activity-retained component and a ViewModel map binding contributed in the ViewModel component.
 * Both halves carry the same class-name string, and that equality is how a set entry is resolved
 * to the map entry that creates the instance.
 */
package com.android.miaoa.achai.viewmodel.activity.user;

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
    topLevelClass = AboutViewModel.class
)
public final class AboutViewModelModule {
  private AboutViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AboutKeyModule {
    private AboutKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey on bindViewModel; changing one without the other leaves the set
      // key with no map entry.
      return "com.android.miaoa.achai.viewmodel.activity.user.AboutViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AboutBindingModule {
    private AboutBindingModule() {
    }

    /**
     * With no body, this method serves the injected AboutViewModel as a ViewModel under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.user.AboutViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AboutViewModel viewModel);
  }
}
