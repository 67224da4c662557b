/*
 * Registers TrendViewModel with Hilt. TrendViewModelBinds, installed in the view model component,
 * binds the injected TrendViewModel into the ViewModel map under its fully qualified class name.
 * TrendViewModelKey, installed in the activity-retained component, contributes that same name to
 * the key set. Lookup joins the set entry to the map entry by this string, so the two literals
 * must match.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TrendViewModel.class
)
public final class TrendViewModelModule {
  private TrendViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TrendViewModelBinds {
    private TrendViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(TrendViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TrendViewModelKey {
    private TrendViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      return "com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModel";
    }
  }
}
