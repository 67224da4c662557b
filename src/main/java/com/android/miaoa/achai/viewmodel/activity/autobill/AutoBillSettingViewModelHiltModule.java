/*
 * Registers AutoBillSettingViewModel with Hilt's ViewModel support in two places. A string key is
 * added to a set in the activity-retained component. A map entry is added in the ViewModel
 * component under the same string. Dagger reads both nested modules through their annotations, and
 * the private constructors keep every class here from being instantiated.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * AutoBillSettingViewModel 的 Hilt 模块：KeyModule 登记 ViewModel 的键，BindingModule 以同一个键把 ViewModel 绑定进 ViewModel 映射表。
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AutoBillSettingViewModel.class)
public final class AutoBillSettingViewModelHiltModule {

    private AutoBillSettingViewModelHiltModule() {
    }

    /**
     * 提供 ViewModel 的键。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class AutoBillSettingViewModelKeyModule {

        /**
         * 提供与`AutoBillSettingViewModel`关联的字符串键，即其完整类名。
         */
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // This literal must equal the StringKey on bind character for character, because the
            // set entry and the map entry are paired only by this string.
            return "com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModel";
        }

        private AutoBillSettingViewModelKeyModule() {
        }
    }

    /**
     * 以 ViewModel 的完整类名为键，将其绑定进 ViewModel 映射表。
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class AutoBillSettingViewModelBindingModule {

        /**
         * There is no body: Dagger fills it with whatever binding supplies
         * AutoBillSettingViewModel and stores that object in the map as a plain ViewModel.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(AutoBillSettingViewModel viewModel);


        private AutoBillSettingViewModelBindingModule() {
        }
    }

}
