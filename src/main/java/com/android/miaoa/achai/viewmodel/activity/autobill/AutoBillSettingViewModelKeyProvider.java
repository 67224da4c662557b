package com.android.miaoa.achai.viewmodel.activity.autobill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * 提供 AutoBillSettingViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class AutoBillSettingViewModelKeyProvider implements h<String> {

    /**
     * Always returns the same shared instance. The holder class delays creating it until first
     * use, and JVM class initialisation makes that thread-safe.
     */
    public static AutoBillSettingViewModelKeyProvider create() {
        return AutoBillSettingViewModelKeyProvider.AutoBillSettingViewModelKeyProviderHolder.getInstance();
    }

    /**
     * Reads the key from the module, so the class-name string is kept in one place.
     */
    public static String provideKey() {
        return p_2.f(AutoBillSettingViewModelHiltModule.AutoBillSettingViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class AutoBillSettingViewModelKeyProviderHolder {
        private static final AutoBillSettingViewModelKeyProvider INSTANCE = new AutoBillSettingViewModelKeyProvider();

        public static AutoBillSettingViewModelKeyProvider getInstance() {
            return AutoBillSettingViewModelKeyProviderHolder.INSTANCE;
        }

        private AutoBillSettingViewModelKeyProviderHolder() {
        }
    }

}
