/*
 * Makes AccountEditViewModel available through Hilt: the binding module puts it into the ViewModel
 * map of the ViewModelComponent under its class name, and the key module adds that same name to
 * the key set in the ActivityRetainedComponent.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AccountEditViewModel.class)
public final class AccountEditViewModelModule {
  /**
   * Blocks instantiation; only the nested modules are used.
   */
  private AccountEditViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AccountEditViewModelBinding {
    private AccountEditViewModelBinding() {
    }

    /**
     * The StringKey here and the string from provideKey must stay identical, character for
     * character, since both refer to the one view model class.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AccountEditViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AccountEditViewModelKey {
    private AccountEditViewModelKey() {
    }

    /**
     * Contributes one entry to the key set; it changes together with the StringKey above.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModel";
    }
  }
}
