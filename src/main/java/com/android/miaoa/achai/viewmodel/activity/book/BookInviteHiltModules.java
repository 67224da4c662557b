/*
 * Registers BookInviteViewModel with Hilt's view-model lookup in two halves keyed by the same
 * string. BookInviteKeyModule adds the fully qualified class name to a string set in the
 * activity-retained component. BookInviteBindingModule binds the view model into a map under that
 * identical key in the view-model component, so a lookup by the name reaches it.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import androidx.lifecycle.ViewModel;

/**
 * Thin wrapper for Hilt module metadata for {@link BookInviteViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BookInviteViewModel.class)
public final class BookInviteHiltModules {
    private BookInviteHiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BookInviteKeyModule {
        private BookInviteKeyModule() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String viewModelClassName() {
            // Needs to equal the StringKey on bindViewModel exactly; renaming or moving the class
            // means changing both strings together.
            return "com.android.miaoa.achai.viewmodel.activity.book.BookInviteViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BookInviteBindingModule {
        private BookInviteBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.android.miaoa.achai.viewmodel.activity.book.BookInviteViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(BookInviteViewModel viewModel);
    }
}
