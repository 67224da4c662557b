/*
 * Exposes the AutoBillSettingViewModel key string as a Dagger Factory. create hands out one shared
 * instance kept in a nested holder class. Both get and the static provideKey read the constant
 * from the Hilt key module.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 提供 AutoBillSettingViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AutoBillSettingViewModelKeyProvider implements Factory<String> {

    public static AutoBillSettingViewModelKeyProvider create() {
        return AutoBillSettingViewModelKeyProvider.AutoBillSettingViewModelKeyProviderHolder.getInstance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws if the @Provides method yields null. With the literal it
        // returns, the value passes straight through.
        return Preconditions.checkNotNullFromProvides(AutoBillSettingViewModelHiltModule.AutoBillSettingViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class AutoBillSettingViewModelKeyProviderHolder {
        /**
         * The instance is built when the holder class is first initialized on the first
         * getInstance call, so it is created lazily and once per class loader.
         */
        private static final AutoBillSettingViewModelKeyProvider INSTANCE = new AutoBillSettingViewModelKeyProvider();

        public static AutoBillSettingViewModelKeyProvider getInstance() {
            return AutoBillSettingViewModelKeyProviderHolder.INSTANCE;
        }

        private AutoBillSettingViewModelKeyProviderHolder() {
        }
    }

}
