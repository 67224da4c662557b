/*
 * Registers VipViewModel with Hilt through two nested modules that must agree. One module adds the
 * class name to the view model key set in ActivityRetainedComponent. The other binds the instance
 * into the view model map under that same name in ViewModelComponent. The outer class only groups
 * them, and its private constructor blocks instantiation.
 */
package com.android.miaoa.achai.viewmodel.activity.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VipViewModel.class)
public final class VipViewModelModule {
    private VipViewModelModule(){}

    /** Contributes the view model's key to the key set. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class VipViewModelKeyProvider {
        private VipViewModelKeyProvider() {}

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the StringKey on bind below, otherwise the key set names an entry the map
            // does not hold.
            return "com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class VipViewModelBindsModule {
        private VipViewModelBindsModule() {}

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(VipViewModel viewModel);
    }
}
