/*
 * Registers BookDetailViewModel with Hilt's view-model lookup using two modules that share one
 * key. BookDetailKeyModule adds the fully qualified class name to a string set in the
 * activity-retained component. BookDetailBindingModule binds the view model into a map under the
 * same string in the view-model component, so the name in the set resolves to this binding.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import androidx.lifecycle.ViewModel;

/**
 * Thin wrapper for Hilt module metadata for {@link BookDetailViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BookDetailViewModel.class)
public final class BookDetailHiltModules {
    private BookDetailHiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BookDetailKeyModule {
        private BookDetailKeyModule() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String viewModelClassName() {
            // Must stay identical to the StringKey on bindViewModel; a rename or move of the class
            // requires editing both strings.
            return "com.android.miaoa.achai.viewmodel.activity.book.BookDetailViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BookDetailBindingModule {
        private BookDetailBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.book.BookDetailViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(BookDetailViewModel viewModel);
    }
}
