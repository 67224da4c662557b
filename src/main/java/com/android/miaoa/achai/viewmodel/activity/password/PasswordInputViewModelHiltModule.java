/*
 * Registers PasswordInputViewModel with Hilt's view model lookup in two parts. A key module adds
 * the class name to the key set of the activity-retained component. A bind module puts the
 * injected instance into a map under that same name in the view model component. The key string,
 * the map key and the view model's fully qualified class name must match exactly, or the lookup by
 * class finds nothing.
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

@OriginatingElement(topLevelClass = PasswordInputViewModel.class)
public final class PasswordInputViewModelHiltModule {
  /**
   * The private constructor stops instantiation, because the outer class only groups the two
   * nested modules.
   */
  private PasswordInputViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PasswordInputViewModelKeyModule {
    private PasswordInputViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must stay identical to the StringKey on bind below, since the set entry and the map key
      // are matched by string.
      return "com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class PasswordInputViewModelBindModule {
    private PasswordInputViewModelBindModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PasswordInputViewModel viewModel);
  }
}
