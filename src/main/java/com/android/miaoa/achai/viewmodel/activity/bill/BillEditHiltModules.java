/*
 * Registers BillEditViewModel with Hilt's view-model lookup through two modules tied by one
 * string. BillEditKeyModule contributes the fully qualified class name to a key set in the
 * activity-retained component. BillEditBindingModule places the view model into a map under the
 * identical key in the view-model component, where Hilt finds it by that name.
 */
package com.android.miaoa.achai.viewmodel.activity.bill;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Thin wrapper for Hilt module metadata for {@link BillEditViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BillEditViewModel.class)
public final class BillEditHiltModules {
    private BillEditHiltModules() {
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BillEditKeyModule {
        private BillEditKeyModule() {
        }

        @Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String viewModelClassName() {
            // Has to equal the StringKey on bindViewModel exactly; if the class is renamed or
            // moved, both strings must change together.
            return "com.android.miaoa.achai.viewmodel.activity.bill.BillEditViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BillEditBindingModule {
        private BillEditBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.bill.BillEditViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(BillEditViewModel viewModel);
    }
}
