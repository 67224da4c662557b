package com.android.miaoa.achai.viewmodel.activity.budget;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Supplies the CateBudgetViewModel key string. It holds no state, so one shared instance serves
 * every caller.
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class CateBudgetViewModelKeySetProvider implements h<String> {
    public static CateBudgetViewModelKeySetProvider create() {
        // The instance is created once, on the first load of InstanceHolder; JVM class
        // initialization keeps that single even under concurrent calls.
        return CateBudgetViewModelKeySetProvider.InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // Reads the key from the module so it cannot drift from the key declared there.
        return p_2.f(CateBudgetViewModelModule.CateBudgetViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        private static final CateBudgetViewModelKeySetProvider INSTANCE = new CateBudgetViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CateBudgetViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
