/*
 * Connects RemindViewModel to Hilt's view model lookup. One module adds the class name to the key
 * set in the activity-retained component. The other binds the injected instance into a
 * string-keyed map in the view model component. Entries are paired by that name, so both strings
 * must equal RemindViewModel's fully qualified class name.
 */
package com.android.miaoa.achai.viewmodel.activity.remind;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.Binds;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;

@OriginatingElement(topLevelClass = RemindViewModel.class)
public final class RemindViewModelHiltModule {
  /**
   * Private so the class only serves as a holder for the nested modules.
   */
  private RemindViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RemindViewModelKeyModule {
    private RemindViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the StringKey on bind below; any mismatch breaks the pairing between the set
      // entry and the map entry.
      return "com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class RemindViewModelBindModule {
    private RemindViewModelBindModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RemindViewModel viewModel);
  }
}
