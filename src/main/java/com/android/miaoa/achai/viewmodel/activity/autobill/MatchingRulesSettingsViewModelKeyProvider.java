/*
 * Offers the MatchingRulesSettingsViewModel key string through a Dagger Factory. create returns
 * one instance shared through a nested holder class. Both get and the static provideKey read the
 * constant from the Hilt key module and pass it through Dagger's null check before returning it.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 提供 MatchingRulesSettingsViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MatchingRulesSettingsViewModelKeyProvider implements Factory<String> {

    public static MatchingRulesSettingsViewModelKeyProvider create() {
        return MatchingRulesSettingsViewModelKeyProvider.MatchingRulesSettingsViewModelKeyProviderHolder.getInstance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws if the wrapped @Provides method gives null. The fixed
        // literal it returns now comes back untouched.
        return Preconditions.checkNotNullFromProvides(MatchingRulesSettingsViewModelHiltModule.MatchingRulesSettingsViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class MatchingRulesSettingsViewModelKeyProviderHolder {
        /**
         * The JVM initializes the holder class, and so this field, only when getInstance first
         * touches it. The result is a lazily created instance that exists once per class loader.
         */
        private static final MatchingRulesSettingsViewModelKeyProvider INSTANCE = new MatchingRulesSettingsViewModelKeyProvider();

        public static MatchingRulesSettingsViewModelKeyProvider getInstance() {
            return MatchingRulesSettingsViewModelKeyProviderHolder.INSTANCE;
        }

        private MatchingRulesSettingsViewModelKeyProviderHolder() {
        }
    }

}
