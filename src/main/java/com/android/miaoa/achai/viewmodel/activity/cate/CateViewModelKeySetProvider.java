/*
 * Provides the key string for CateViewModel in Hilt's view model key set, taken from
 * CateViewModelModule and checked for null. One stateless instance, kept by InstanceHolder,
 * answers every create call.
 */
package com.android.miaoa.achai.viewmodel.activity.cate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CateViewModelKeySetProvider implements Factory<String> {
    public static CateViewModelKeySetProvider create() {
        return CateViewModelKeySetProvider.InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // Throws if the provided key is null.
        return Preconditions.checkNotNullFromProvides(CateViewModelModule.CateViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder.
         */
        private static final CateViewModelKeySetProvider INSTANCE = new CateViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CateViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
