package com.android.miaoa.achai.viewmodel.activity.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holds only nested modules; the private constructor keeps it from being instantiated.
 */
@w8.a(topLevelClass = VipViewModel.class)
public final class VipViewModelModule {
    private VipViewModelModule(){}

    /** Contributes the view model's key to the key set. */
    @f8.h
    @h8.e_2(j8.b.class)
    public static final class VipViewModelKeyProvider {
        private VipViewModelKeyProvider() {}

        @f8.i_2
        @n9.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal VipViewModel's fully qualified name and the string on bind below, or the
            // key set and the view model map disagree.
            return "com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @f8.h
    @h8.e_2(j8.f.class)
    public abstract static class VipViewModelBindsModule {
        private VipViewModelBindsModule() {}

        @f8.a
        @n9.d
        @n9.h("com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(VipViewModel viewModel);
    }
}
