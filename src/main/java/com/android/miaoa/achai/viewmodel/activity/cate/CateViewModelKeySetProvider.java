package com.android.miaoa.achai.viewmodel.activity.cate;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Supplies the CateViewModel key string. It holds no state, so one shared instance serves every
 * caller.
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class CateViewModelKeySetProvider implements h<String> {
    public static CateViewModelKeySetProvider create() {
        // The instance is created once, on the first load of InstanceHolder, even under concurrent
        // calls.
        return CateViewModelKeySetProvider.InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // Reads the key from the module so it cannot drift from the key declared there.
        return p_2.f(CateViewModelModule.CateViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        private static final CateViewModelKeySetProvider INSTANCE = new CateViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CateViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
