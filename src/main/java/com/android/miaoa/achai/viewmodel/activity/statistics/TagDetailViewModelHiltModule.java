/*
 * Links TagDetailViewModel to Hilt's view model lookup. The key module adds the class name to a
 * string set in the activity-retained component. The bind module maps that name to the injected
 * instance in the view model component. Because entries are matched by string, both must equal
 * TagDetailViewModel's fully qualified class name.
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

@OriginatingElement(topLevelClass = TagDetailViewModel.class)
public final class TagDetailViewModelHiltModule {
  /**
   * Private so that this class only acts as a container for the nested modules.
   */
  private TagDetailViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TagDetailViewModelKeyModule {
    private TagDetailViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must stay identical to the StringKey on bind, because the key set entry and the map entry
      // are matched by this string.
      return "com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class TagDetailViewModelBindModule {
    private TagDetailViewModelBindModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TagDetailViewModel viewModel);
  }
}
