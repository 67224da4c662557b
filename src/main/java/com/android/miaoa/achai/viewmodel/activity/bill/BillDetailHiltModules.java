/*
 * Registers BillDetailViewModel with Hilt's view-model lookup in two halves that must agree on one
 * string. BillDetailKeyModule adds the fully qualified class name to a string set in the
 * activity-retained component. BillDetailBindingModule puts the view model into a map under that
 * same key in the view-model component, so a lookup by name finds this binding.
 */
package com.android.miaoa.achai.viewmodel.activity.bill;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Thin wrapper for Hilt module metadata for {@link BillDetailViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BillDetailViewModel.class)
public final class BillDetailHiltModules {
    private BillDetailHiltModules() {
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BillDetailKeyModule {
        private BillDetailKeyModule() {
        }

        @Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String viewModelClassName() {
            // Must match the StringKey on bindViewModel character for character; renaming or
            // moving the class means changing both strings, or the map lookup by this key finds
            // nothing.
            return "com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BillDetailBindingModule {
        private BillDetailBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(BillDetailViewModel viewModel);
    }
}
