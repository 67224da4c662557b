package com.android.miaoa.achai.viewmodel.activity.bill;

import androidx.lifecycle.ViewModel;

import app.inject.h;
import app.inject.i_2;

/**
 * Thin wrapper for Hilt module metadata for {@link BillDetailViewModel}.
 */
@w8.a(topLevelClass = BillDetailViewModel.class)
public final class BillDetailHiltModules {
    /**
     * Only holds the nested modules and is never instantiated.
     */
    private BillDetailHiltModules() {
    }

    @h
    @h8.e_2(j8.b.class)
    public static final class BillDetailKeyModule {
        private BillDetailKeyModule() {
        }

        @i_2
        @n9.e_2
        @dagger.hilt.android.internal.lifecycle.c.a
        public static String viewModelClassName() {
            // The key set returns this exact string, so it must stay the view model's fully
            // qualified name and match the string on bindViewModel below.
            return "com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModel";
        }
    }

    @h
    @h8.e_2(j8.f.class)
    public static abstract class BillDetailBindingModule {
        private BillDetailBindingModule() {
        }

        @f8.a
        @n9.d
        @n9.h("com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModel")
        @dagger.hilt.android.internal.lifecycle.c
        public abstract ViewModel bindViewModel(BillDetailViewModel viewModel);
    }
}
