/*
 * Registers SearchViewModel for Hilt's view model lookup. The key module adds the class name to a
 * string set in the activity-retained component. The bind module maps the same name to the
 * injected instance in the view model component. The two strings must equal SearchViewModel's
 * fully qualified class name, or the lookup by class finds nothing.
 */
package com.android.miaoa.achai.viewmodel.activity.search;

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

@OriginatingElement(topLevelClass = SearchViewModel.class)
public final class SearchViewModelHiltModule {
  /**
   * Not meant to be created; it only nests the two modules.
   */
  private SearchViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must equal the StringKey on bind, because the set entry and the map entry are linked by
      // this text.
      return "com.android.miaoa.achai.viewmodel.activity.search.SearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class SearchViewModelBindModule {
    private SearchViewModelBindModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SearchViewModel viewModel);
  }
}
