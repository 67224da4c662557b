package com.android.miaoa.achai.viewmodel.activity.autobill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * 提供 BillIdentifiedViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BillIdentifiedViewModelKeyProvider implements h<String> {

    /**
     * Returns the single shared instance. The nested holder creates it lazily, and JVM class
     * loading makes this thread-safe.
     */
    public static BillIdentifiedViewModelKeyProvider create() {
        return BillIdentifiedViewModelKeyProvider.BillIdentifiedViewModelKeyProviderHolder.getInstance();
    }

    /**
     * Delegates to the key module, so the class-name string is defined in only one place.
     */
    public static String provideKey() {
        return p_2.f(BillIdentifiedViewModelHiltModule.BillIdentifiedViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class BillIdentifiedViewModelKeyProviderHolder {
        private static final BillIdentifiedViewModelKeyProvider INSTANCE = new BillIdentifiedViewModelKeyProvider();

        public static BillIdentifiedViewModelKeyProvider getInstance() {
            return BillIdentifiedViewModelKeyProviderHolder.INSTANCE;
        }

        private BillIdentifiedViewModelKeyProviderHolder() {
        }
    }

}
