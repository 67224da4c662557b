package com.android.miaoa.achai.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holds only nested modules; the private constructor keeps it from being instantiated.
 */
@w8.a(topLevelClass = TouristLoginViewModel.class)
public final class TouristLoginViewModelModule {
    private TouristLoginViewModelModule() {
    }

    /** Contributes the view model's key to the key set. */
    @f8.h
    @h8.e_2(j8.b.class)
    public static final class TouristLoginViewModelKeyProvider {
        private TouristLoginViewModelKeyProvider() {
        }

        @f8.i_2
        @n9.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal TouristLoginViewModel's fully qualified name and the string on bind
            // below, or the key set and the view model map disagree.
            return "com.android.miaoa.achai.viewmodel.dialog.TouristLoginViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @f8.h
    @h8.e_2(j8.f.class)
    public abstract static class TouristLoginViewModelBindsModule {
        private TouristLoginViewModelBindsModule() {
        }

        @f8.a
        @n9.d
        @n9.h("com.android.miaoa.achai.viewmodel.dialog.TouristLoginViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(TouristLoginViewModel viewModel);
    }
}
