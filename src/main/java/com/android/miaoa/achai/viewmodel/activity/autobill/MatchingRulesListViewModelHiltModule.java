/*
 * Registers MatchingRulesListViewModel with Hilt's ViewModel support in two places. A class-name
 * string goes into a key set in the activity-retained component. The ViewModel goes into a
 * string-keyed map in the ViewModel component under the same string. Dagger consumes both nested
 * modules through their annotations, and private constructors prevent any of these classes from
 * being created.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * MatchingRulesListViewModel 的 Hilt 模块：KeyModule 登记 ViewModel 的键，BindingModule 以同一个键把 ViewModel 绑定进 ViewModel 映射表。
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MatchingRulesListViewModel.class)
public final class MatchingRulesListViewModelHiltModule {

    private MatchingRulesListViewModelHiltModule() {
    }

    /**
     * 提供 ViewModel 的键。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MatchingRulesListViewModelKeyModule {

        /**
         * 提供与`MatchingRulesListViewModel`关联的字符串键，即其完整类名。
         */
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // This literal must match the StringKey on bind exactly, because the set entry and the
            // map entry are linked only through this string.
            return "com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModel";
        }

        private MatchingRulesListViewModelKeyModule() {
        }
    }

    /**
     * 以 ViewModel 的完整类名为键，将其绑定进 ViewModel 映射表。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MatchingRulesListViewModelBindingModule {

        /**
         * Because the method is abstract, Dagger supplies the MatchingRulesListViewModel binding
         * itself and stores the result in the map under the ViewModel type.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(MatchingRulesListViewModel viewModel);


        private MatchingRulesListViewModelBindingModule() {
        }
    }

}
