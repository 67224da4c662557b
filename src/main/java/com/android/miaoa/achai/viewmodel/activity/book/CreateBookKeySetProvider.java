package com.android.miaoa.achai.viewmodel.activity.book;

import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Thin Hilt key-set metadata provider for CreateBook.
 * Provides the key from {@link CreateBookHiltModules.CreateBookKeyModule#viewModelClassName()}.
 */
@l9.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class CreateBookKeySetProvider implements l9.h<String> {
    /**
     * All callers share one stateless instance. The JVM creates it lazily and only once, on first
     * use of InstanceHolder.
     */
    public static CreateBookKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // This is static so the key can be read without an instance. get() delegates here.
        return p_2.f(CreateBookHiltModules.CreateBookKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        private static final CreateBookKeySetProvider INSTANCE = new CreateBookKeySetProvider();

        private InstanceHolder() {
        }

        public static CreateBookKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
