/*
 * Registers AssetsChooseViewModel with Hilt in two parts. The key provider adds the class name to
 * the key set in ActivityRetainedComponent. The binds module places the instance into the view
 * model map under that name in ViewModelComponent. The outer class is a container with a private
 * constructor and no members of its own.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AssetsChooseViewModel.class)
public final class AssetsChooseViewModelModule {
    private AssetsChooseViewModelModule() {
    }

    /** Contributes the view model's key to the key set. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class AssetsChooseViewModelKeyProvider {
        private AssetsChooseViewModelKeyProvider() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Kept identical to the StringKey on bind below, so the key set and the map name the
            // same entry.
            return "com.android.miaoa.achai.viewmodel.dialog.AssetsChooseViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class AssetsChooseViewModelBindsModule {
        private AssetsChooseViewModelBindsModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.dialog.AssetsChooseViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(AssetsChooseViewModel viewModel);
    }
}
