/*
 * Supplies VipViewModel's key string to Dagger as a Factory of String. get() and keySet() both
 * return the string from VipViewModelModule's key provider after a non-null check. create() hands
 * out one shared instance kept in a nested holder class.
 */
package com.android.miaoa.achai.viewmodel.activity.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VipViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static VipViewModelKeySet create() {
        return VipViewModelKeySetHolder.getInstance();
    }

    public static String keySet() {
        // checkNotNullFromProvides throws if viewModelKey() returns null, so a null never reaches
        // the key set.
        return Preconditions.checkNotNullFromProvides(VipViewModelModule.VipViewModelKeyProvider.viewModelKey());
    }

    /** Holds the lazily created single instance. */
    public static final class VipViewModelKeySetHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance() call through create().
         */
        private static final VipViewModelKeySet INSTANCE = new VipViewModelKeySet();

        private VipViewModelKeySetHolder() {}

        public static VipViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
