/*
 * Gives Dagger the BillEdit view-model key string through a Factory with a single shared instance.
 * create returns the holder's singleton; get calls provideKey, which reads the key module's method
 * and runs the result through a non-null check.
 */
package com.android.miaoa.achai.viewmodel.activity.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Thin Hilt key-set metadata provider for BillEdit.
 * Provides the key from {@link BillEditHiltModules.BillEditKeyModule#viewModelClassName()}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillEditKeySetProvider implements Factory<String> {
    public static BillEditKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // Throws a NullPointerException if viewModelClassName returns null, keeping null out of
        // the key set.
        return Preconditions.checkNotNullFromProvides(BillEditHiltModules.BillEditKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        /**
         * The nested holder class defers building this instance until create is first called and
         * the holder is loaded.
         */
        private static final BillEditKeySetProvider INSTANCE = new BillEditKeySetProvider();

        private InstanceHolder() {
        }

        public static BillEditKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
