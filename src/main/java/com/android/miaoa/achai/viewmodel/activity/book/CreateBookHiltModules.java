package com.android.miaoa.achai.viewmodel.activity.book;

import androidx.lifecycle.ViewModel;

/**
 * Thin wrapper for Hilt module metadata for {@link CreateBookViewModel}.
 */
@w8.a(topLevelClass = CreateBookViewModel.class)
public final class CreateBookHiltModules {
    /**
     * Only holds the nested modules and is never instantiated.
     */
    private CreateBookHiltModules() {
    }

    @f8.h
    @h8.e_2(j8.b.class)
    public static final class CreateBookKeyModule {
        private CreateBookKeyModule() {
        }

        @f8.i_2
        @n9.e_2
        @dagger.hilt.android.internal.lifecycle.c.a
        public static String viewModelClassName() {
            // The key set returns this exact string, so it must stay the view model's fully
            // qualified name and match the string on bindViewModel below.
            return "com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModel";
        }
    }

    @f8.h
    @h8.e_2(j8.f.class)
    public static abstract class CreateBookBindingModule {
        private CreateBookBindingModule() {
        }

        @f8.a
        @n9.d
        @n9.h("com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModel")
        @dagger.hilt.android.internal.lifecycle.c
        public abstract ViewModel bindViewModel(CreateBookViewModel viewModel);
    }
}
