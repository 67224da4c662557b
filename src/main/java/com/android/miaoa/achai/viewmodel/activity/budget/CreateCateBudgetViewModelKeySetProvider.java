/*
 * Returns the key string for CreateCateBudgetViewModel in Hilt's view model key set. keySet reads
 * the key from CreateCateBudgetViewModelModule and rejects null, and get delegates to keySet.
 * create hands out the one instance InstanceHolder keeps, which is enough because the class has no
 * fields.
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
public final class CreateCateBudgetViewModelKeySetProvider implements Factory<String> {
    public static CreateCateBudgetViewModelKeySetProvider create() {
        return CreateCateBudgetViewModelKeySetProvider.InstanceHolder.instance();
    }

    @Override
    public String get() {
        return keySet();
    }

    public static String keySet() {
        // A null result from provideKey throws here.
        return Preconditions.checkNotNullFromProvides(CreateCateBudgetViewModelModule.CreateCateBudgetViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        /**
         * Built once, when the holder class loads.
         */
        private static final CreateCateBudgetViewModelKeySetProvider INSTANCE = new CreateCateBudgetViewModelKeySetProvider();

        private InstanceHolder() {}

        public static CreateCateBudgetViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
