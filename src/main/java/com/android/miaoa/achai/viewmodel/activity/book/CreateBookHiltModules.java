/*
 * Registers CreateBookViewModel with Hilt's view-model lookup through two modules that must agree
 * on one string. CreateBookKeyModule adds the fully qualified class name to a key set in the
 * activity-retained component. CreateBookBindingModule binds the view model into a map under that
 * same key in the view-model component, so the name resolves to this binding.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import androidx.lifecycle.ViewModel;

/**
 * Thin wrapper for Hilt module metadata for {@link CreateBookViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateBookViewModel.class)
public final class CreateBookHiltModules {
    private CreateBookHiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class CreateBookKeyModule {
        private CreateBookKeyModule() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String viewModelClassName() {
            // Must match the StringKey on bindViewModel character for character; a rename or
            // package move requires updating both strings.
            return "com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class CreateBookBindingModule {
        private CreateBookBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(CreateBookViewModel viewModel);
    }
}
