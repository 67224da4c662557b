package com.android.miaoa.achai.viewmodel.activity.vip;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class VipViewModelKeySet implements h<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static VipViewModelKeySet create() {
        return VipViewModelKeySetHolder.getInstance();
    }

    /**
     * Reads the key from the module's provider method so the string is written in one place.
     */
    public static String keySet() {
        return p_2.f(VipViewModelModule.VipViewModelKeyProvider.viewModelKey());
    }

    /** Holds the lazily created single instance. */
    public static final class VipViewModelKeySetHolder {
        /**
         * Created once, on first getInstance(); class initialization gives every thread the same
         * object without locking.
         */
        private static final VipViewModelKeySet INSTANCE = new VipViewModelKeySet();

        private VipViewModelKeySetHolder() {}

        public static VipViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
