/*
 * Makes PasswordViewModel reachable through Hilt's view model lookup. The key module contributes
 * its class name to a string set in the activity-retained component. The bind module maps that
 * same name to the injected instance in the view model component. The lookup matches on these
 * strings, so they must equal the class's fully qualified name.
 */
package com.android.miaoa.achai.viewmodel.activity.password;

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

@OriginatingElement(topLevelClass = PasswordViewModel.class)
public final class PasswordViewModelHiltModule {
  /**
   * Never instantiated; it only contains the two nested modules.
   */
  private PasswordViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PasswordViewModelKeyModule {
    private PasswordViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Has to match the StringKey on bind exactly, because the key set and the map are paired by
      // this text.
      return "com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class PasswordViewModelBindModule {
    private PasswordViewModelBindModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PasswordViewModel viewModel);
  }
}
