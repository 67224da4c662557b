package com.android.miaoa.achai.viewmodel.activity.book;

import androidx.lifecycle.ViewModel;

/**
 * Thin wrapper for Hilt module metadata for {@link BookViewModel}.
 */
@w8.a(topLevelClass = BookViewModel.class)
public final class BookHiltModules {
    /**
     * Only holds the nested modules and is never instantiated.
     */
    private BookHiltModules() {
    }

    @f8.h
    @h8.e_2(j8.b.class)
    public static final class BookKeyModule {
        private BookKeyModule() {
        }

        @f8.i_2
        @n9.e_2
        @dagger.hilt.android.internal.lifecycle.c.a
        public static String viewModelClassName() {
            // The key set returns this exact string, so it must stay the view model's fully
            // qualified name and match the string on bindViewModel.
            return "com.android.miaoa.achai.viewmodel.activity.book.BookViewModel";
        }
    }

    @f8.h
    @h8.e_2(j8.f.class)
    public static abstract class BookBindingModule {
        private BookBindingModule() {
        }

        @f8.a
        @n9.d
        @n9.h("com.android.miaoa.achai.viewmodel.activity.book.BookViewModel")
        @dagger.hilt.android.internal.lifecycle.c
        public abstract ViewModel bindViewModel(BookViewModel viewModel);
    }
}
