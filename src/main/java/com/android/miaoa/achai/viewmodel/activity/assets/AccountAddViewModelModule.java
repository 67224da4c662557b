/*
 * Registers AccountAddViewModel with Hilt in two parts: one nested module binds the view model
 * into the ViewModel map of the ViewModelComponent, the other adds its class name to the key set
 * of the ActivityRetainedComponent.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AccountAddViewModel.class)
public final class AccountAddViewModelModule {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private AccountAddViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AccountAddViewModelBinding {
    private AccountAddViewModelBinding() {
    }

    /**
     * The map key must equal the string that provideKey returns, because both name the view model
     * by its fully qualified class name.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AccountAddViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AccountAddViewModelKey {
    private AccountAddViewModelKey() {
    }

    /**
     * Adds exactly one string to the key set; renaming the view model class means changing this
     * string and the StringKey on bind together.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModel";
    }
  }
}
