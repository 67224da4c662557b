/*
 * Registers MatchingRulesSearchViewModel with Hilt's ViewModel support. The fully qualified
 * class-name string is added to a key set in the activity-retained component. The ViewModel is
 * bound into a string-keyed map in the ViewModel component using that same string. Only Dagger
 * reads these nested modules, through their annotations, and private constructors stop all three
 * classes from being instantiated.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * MatchingRulesSearchViewModel 的 Hilt 模块：KeyModule 登记 ViewModel 的键，BindingModule 以同一个键把 ViewModel 绑定进 ViewModel 映射表。
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MatchingRulesSearchViewModel.class)
public final class MatchingRulesSearchViewModelHiltModule {

    private MatchingRulesSearchViewModelHiltModule() {
    }

    /**
     * 提供 ViewModel 的键。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MatchingRulesSearchViewModelKeyModule {

        /**
         * 提供与`MatchingRulesSearchViewModel`关联的字符串键，即其完整类名。
         */
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Keep this string byte-for-byte equal to the StringKey on bind, because pairing the
            // key set entry with the map entry depends on the two strings matching.
            return "com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModel";
        }

        private MatchingRulesSearchViewModelKeyModule() {
        }
    }

    /**
     * 以 ViewModel 的完整类名为键，将其绑定进 ViewModel 映射表。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MatchingRulesSearchViewModelBindingModule {

        /**
         * Dagger implements this abstract binding by taking the MatchingRulesSearchViewModel from
         * its own binding and inserting it into the map as a ViewModel.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(MatchingRulesSearchViewModel viewModel);


        private MatchingRulesSearchViewModelBindingModule() {
        }
    }

}
