package com.android.miaoa.achai.viewmodel.activity.cate;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * Supplies the CreateCateViewModel key string. It holds no state, so one shared instance serves
 * every caller.
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class CreateCateViewModelKeySetProvider implements h<String> {
    public static CreateCateViewModelKeySetProvider create() {
        // The instance is created once, when InstanceHolder is first loaded; JVM class
        // initialization keeps that single under concurrent calls.
        return InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // Reads the key from the module so it cannot drift from the key declared there.
        return p_2.f(CreateCateViewModelModule.CreateCateViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        private static final CreateCateViewModelKeySetProvider INSTANCE = new CreateCateViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CreateCateViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
