/*
 * Supplies the string key for CateBudgetViewModel in Hilt's view model key set, reading it from
 * CateBudgetViewModelModule and checking that it is not null. create returns the single instance
 * held by InstanceHolder, since the object carries no state.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CateBudgetViewModelKeySetProvider implements Factory<String> {
    public static CateBudgetViewModelKeySetProvider create() {
        return CateBudgetViewModelKeySetProvider.InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // Throws if provideKey returns null, rather than letting null into the set.
        return Preconditions.checkNotNullFromProvides(CateBudgetViewModelModule.CateBudgetViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, on the first create call.
         */
        private static final CateBudgetViewModelKeySetProvider INSTANCE = new CateBudgetViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CateBudgetViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
