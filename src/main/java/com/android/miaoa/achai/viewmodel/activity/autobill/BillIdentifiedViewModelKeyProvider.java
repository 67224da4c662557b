/*
 * Wraps the BillIdentifiedViewModel key string in a Dagger Factory. create returns a single shared
 * instance held by a nested holder class. get and the static provideKey both fetch the constant
 * from the Hilt key module and pass it through Dagger's null check.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 提供 BillIdentifiedViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillIdentifiedViewModelKeyProvider implements Factory<String> {

    public static BillIdentifiedViewModelKeyProvider create() {
        return BillIdentifiedViewModelKeyProvider.BillIdentifiedViewModelKeyProviderHolder.getInstance();
    }

    public static String provideKey() {
        // A null from the @Provides method would make this throw. The current literal is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(BillIdentifiedViewModelHiltModule.BillIdentifiedViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class BillIdentifiedViewModelKeyProviderHolder {
        /**
         * The instance is initialized when the holder class loads on the first getInstance call,
         * so it is lazy and created once per class loader.
         */
        private static final BillIdentifiedViewModelKeyProvider INSTANCE = new BillIdentifiedViewModelKeyProvider();

        public static BillIdentifiedViewModelKeyProvider getInstance() {
            return BillIdentifiedViewModelKeyProviderHolder.INSTANCE;
        }

        private BillIdentifiedViewModelKeyProviderHolder() {
        }
    }

}
