package com.android.miaoa.achai.viewmodel.activity.bill;

import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Thin Hilt key-set metadata provider for BillEdit.
 * Provides the key from {@link BillEditHiltModules.BillEditKeyModule#viewModelClassName()}.
 */
@l9.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BillEditKeySetProvider implements h<String> {
    /**
     * All callers share one stateless instance. The JVM creates it lazily and only once, on first
     * use of InstanceHolder.
     */
    public static BillEditKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // This is static so the key can be read without an instance. get() delegates here.
        return p_2.f(BillEditHiltModules.BillEditKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        private static final BillEditKeySetProvider INSTANCE = new BillEditKeySetProvider();

        private InstanceHolder() {
        }

        public static BillEditKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
