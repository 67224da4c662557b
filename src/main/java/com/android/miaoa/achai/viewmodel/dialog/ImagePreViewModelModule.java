/*
 * Registers ImagePreViewModel with Hilt using two nested modules. The key provider adds the class
 * name to the key set in ActivityRetainedComponent. The binds module places the instance in the
 * view model map under that name in ViewModelComponent. The outer class has a private constructor
 * and serves only as a container.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ImagePreViewModel.class)
public final class ImagePreViewModelModule {
    private ImagePreViewModelModule() {
    }

    /** Contributes the view model's key to the key set. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ImagePreViewModelKeyProvider {
        private ImagePreViewModelKeyProvider() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must be identical to the StringKey on bind below, so the key set entry finds its map
            // value.
            return "com.android.miaoa.achai.viewmodel.dialog.ImagePreViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ImagePreViewModelBindsModule {
        private ImagePreViewModelBindsModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.dialog.ImagePreViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(ImagePreViewModel viewModel);
    }
}
