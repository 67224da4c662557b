package com.android.miaoa.achai.viewmodel.activity.book;

import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Thin Hilt key-set metadata provider for Book.
 * Provides the key from {@link BookHiltModules.BookKeyModule#viewModelClassName()}.
 */
@l9.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BookKeySetProvider implements l9.h<String> {
    /**
     * All callers share one stateless instance, created lazily and only once by the JVM.
     */
    public static BookKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // This is static so the key can be read without an instance. get() delegates here.
        return p_2.f(BookHiltModules.BookKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        private static final BookKeySetProvider INSTANCE = new BookKeySetProvider();

        private InstanceHolder() {
        }

        public static BookKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
