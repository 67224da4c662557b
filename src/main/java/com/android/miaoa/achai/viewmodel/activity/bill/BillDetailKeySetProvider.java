/*
 * Supplies the BillDetail view-model key string to Dagger as a Factory, using a single shared
 * instance. create returns the holder's singleton, and get delegates to provideKey, which calls
 * the key module's method and checks that the result is not null.
 */
package com.android.miaoa.achai.viewmodel.activity.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Thin Hilt key-set metadata provider for BillDetail.
 * Provides the key from {@link BillDetailHiltModules.BillDetailKeyModule#viewModelClassName()}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillDetailKeySetProvider implements Factory<String> {
    public static BillDetailKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so null never reaches the key set.
        return Preconditions.checkNotNullFromProvides(BillDetailHiltModules.BillDetailKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        /**
         * Held in a nested class so the instance is built only when the holder class is first
         * loaded, on the first call to create.
         */
        private static final BillDetailKeySetProvider INSTANCE = new BillDetailKeySetProvider();

        private InstanceHolder() {
        }

        public static BillDetailKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
