/*
 * Registers CateDetailViewModel with Hilt's view model lookup. A key module puts the class name
 * into a string set in the activity-retained component. A bind module places the injected instance
 * into a map under the same name in the view model component. The lookup pairs these by string, so
 * both must equal the class's fully qualified name.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics;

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

@OriginatingElement(topLevelClass = CateDetailViewModel.class)
public final class CateDetailViewModelHiltModule {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private CateDetailViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CateDetailViewModelKeyModule {
    private CateDetailViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the StringKey on bind below character for character, or the set entry and the
      // map entry no longer pair up.
      return "com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class CateDetailViewModelBindModule {
    private CateDetailViewModelBindModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CateDetailViewModel viewModel);
  }
}
