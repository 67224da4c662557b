/*
 * Registers MatchingRulesSettingsViewModel with Hilt's ViewModel support in two linked entries.
 * The class-name string is added to a key set in the activity-retained component. The ViewModel is
 * bound in the ViewModel component's string-keyed map under the same string. Dagger discovers both
 * nested modules by annotation, and private constructors make every class here non-instantiable.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * MatchingRulesSettingsViewModel 的 Hilt 模块：KeyModule 登记 ViewModel 的键，BindingModule 以同一个键把 ViewModel 绑定进 ViewModel 映射表。
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MatchingRulesSettingsViewModel.class)
public final class MatchingRulesSettingsViewModelHiltModule {

    private MatchingRulesSettingsViewModelHiltModule() {
    }

    /**
     * 提供 ViewModel 的键。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MatchingRulesSettingsViewModelKeyModule {

        /**
         * 提供与`MatchingRulesSettingsViewModel`关联的字符串键，即其完整类名。
         */
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // This string must be identical to the StringKey on bind, because the key set entry
            // and the map entry correspond only when the two strings are equal.
            return "com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModel";
        }

        private MatchingRulesSettingsViewModelKeyModule() {
        }
    }

    /**
     * 以 ViewModel 的完整类名为键，将其绑定进 ViewModel 映射表。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MatchingRulesSettingsViewModelBindingModule {

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(MatchingRulesSettingsViewModel viewModel);


        private MatchingRulesSettingsViewModelBindingModule() {
        }
    }

}
