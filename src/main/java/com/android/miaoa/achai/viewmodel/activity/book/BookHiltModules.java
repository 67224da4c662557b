/*
 * Registers BookViewModel with Hilt's view-model lookup through a pair of modules joined by one
 * string. BookKeyModule puts the fully qualified class name into a key set in the
 * activity-retained component. BookBindingModule binds the view model into a map under that same
 * key in the view-model component, where Hilt looks it up by name.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import androidx.lifecycle.ViewModel;

/**
 * Thin wrapper for Hilt module metadata for {@link BookViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BookViewModel.class)
public final class BookHiltModules {
    private BookHiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BookKeyModule {
        private BookKeyModule() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String viewModelClassName() {
            // Has to match the StringKey on bindViewModel exactly; changing the class name or
            // package means updating both strings.
            return "com.android.miaoa.achai.viewmodel.activity.book.BookViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BookBindingModule {
        private BookBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.book.BookViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(BookViewModel viewModel);
    }
}
