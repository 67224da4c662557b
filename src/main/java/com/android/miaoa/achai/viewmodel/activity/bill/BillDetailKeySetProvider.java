package com.android.miaoa.achai.viewmodel.activity.bill;

import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Thin Hilt key-set metadata provider for BillDetail.
 * Provides the key from {@link BillDetailHiltModules.BillDetailKeyModule#viewModelClassName()}.
 */
@l9.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BillDetailKeySetProvider implements h<String> {
    public static BillDetailKeySetProvider create() {
        // All callers share one stateless instance. The JVM creates it lazily and only once, on
        // first use of InstanceHolder.
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // This is static so the key can be read without an instance. get() delegates here.
        return p_2.f(BillDetailHiltModules.BillDetailKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        private static final BillDetailKeySetProvider INSTANCE = new BillDetailKeySetProvider();

        private InstanceHolder() {
        }

        public static BillDetailKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
