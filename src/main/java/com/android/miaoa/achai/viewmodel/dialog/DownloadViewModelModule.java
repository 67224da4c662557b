/*
 * Registers DownloadViewModel with Hilt through two modules. The key provider contributes the
 * class name to the key set in ActivityRetainedComponent. The binds module maps the instance under
 * that name in ViewModelComponent. The outer class is only a holder, with a private constructor.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DownloadViewModel.class)
public final class DownloadViewModelModule {
    private DownloadViewModelModule() {
    }

    /** Contributes the view model's key to the key set. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class DownloadViewModelKeyProvider {
        private DownloadViewModelKeyProvider() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must stay the same as the StringKey on bind below, or the key set and map fall out
            // of step.
            return "com.android.miaoa.achai.viewmodel.dialog.DownloadViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class DownloadViewModelBindsModule {
        private DownloadViewModelBindsModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.dialog.DownloadViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(DownloadViewModel viewModel);
    }
}
