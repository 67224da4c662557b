/*
 * Registers BillIdentifiedViewModel with Hilt's ViewModel support. Its class-name string is added
 * to a key set in the activity-retained component. The ViewModel is bound into a string-keyed map
 * in the ViewModel component under that same string. Both nested modules are only read by Dagger
 * through their annotations, and private constructors block instantiation.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * BillIdentifiedViewModel 的 Hilt 模块：KeyModule 登记 ViewModel 的键，BindingModule 以同一个键把 ViewModel 绑定进 ViewModel 映射表。
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BillIdentifiedViewModel.class)
public final class BillIdentifiedViewModelHiltModule {

    private BillIdentifiedViewModelHiltModule() {
    }

    /**
     * 提供 ViewModel 的键。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BillIdentifiedViewModelKeyModule {

        /**
         * 提供与`BillIdentifiedViewModel`关联的字符串键，即其完整类名。
         */
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // This literal must stay identical to the StringKey on bind, because the key set and
            // the map are matched by this exact string.
            return "com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModel";
        }

        private BillIdentifiedViewModelKeyModule() {
        }
    }

    /**
     * 以 ViewModel 的完整类名为键，将其绑定进 ViewModel 映射表。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BillIdentifiedViewModelBindingModule {

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(BillIdentifiedViewModel viewModel);


        private BillIdentifiedViewModelBindingModule() {
        }
    }

}
