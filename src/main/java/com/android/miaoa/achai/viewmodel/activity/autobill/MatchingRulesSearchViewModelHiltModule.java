package com.android.miaoa.achai.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * MatchingRulesSearchViewModel 的 Hilt 模块：KeyModule 登记 ViewModel 的键，BindingModule 以同一个键把 ViewModel 绑定进 ViewModel 映射表。
 */
@w8.a(topLevelClass = MatchingRulesSearchViewModel.class)
public final class MatchingRulesSearchViewModelHiltModule {

    /**
     * The private constructor keeps this outer class a holder for the two nested modules.
     */
    private MatchingRulesSearchViewModelHiltModule() {
    }

    /**
     * 提供 ViewModel 的键。
     */
    @f8.h
    @h8.e_2(j8.b.class)
    public static final class MatchingRulesSearchViewModelKeyModule {

        /**
         * 提供与`MatchingRulesSearchViewModel`关联的字符串键，即其完整类名。
         */
        @f8.i_2
        @n9.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Has to equal the string in the binding module's annotation and the view model's full
            // class name. Renaming or moving the class without updating both breaks matching
            // between key and binding.
            return "com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModel";
        }

        private MatchingRulesSearchViewModelKeyModule() {
        }
    }

    /**
     * 以 ViewModel 的完整类名为键，将其绑定进 ViewModel 映射表。
     */
    @f8.h
    @h8.e_2(j8.f.class)
    public abstract static class MatchingRulesSearchViewModelBindingModule {

        /**
         * Typed as ViewModel, so the concrete class is stored in the map under the base type,
         * keyed by its class name.
         */
        @f8.a
        @n9.d
        @n9.h("com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(MatchingRulesSearchViewModel viewModel);


        private MatchingRulesSearchViewModelBindingModule() {
        }
    }

}
