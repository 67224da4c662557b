/*
 * Provides the key string for CreateCateViewModel in Hilt's view model key set. keySet reads the
 * key from CreateCateViewModelModule and rejects null, and get returns keySet. create returns the
 * single instance held by InstanceHolder, which is enough because the class keeps no state.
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
public final class CreateCateViewModelKeySetProvider implements Factory<String> {
    public static CreateCateViewModelKeySetProvider create() {
        return InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // A null key throws here instead of reaching the set.
        return Preconditions.checkNotNullFromProvides(CreateCateViewModelModule.CreateCateViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        /**
         * Made once, when InstanceHolder loads.
         */
        private static final CreateCateViewModelKeySetProvider INSTANCE = new CreateCateViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CreateCateViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
