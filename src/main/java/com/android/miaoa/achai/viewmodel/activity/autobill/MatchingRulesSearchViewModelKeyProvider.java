/*
 * Wraps the MatchingRulesSearchViewModel key string as a Dagger Factory of String. create always
 * returns the same instance held by a nested holder class. get forwards to the static provideKey,
 * which fetches the constant from the Hilt key module and applies Dagger's null check before
 * returning it.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 提供 MatchingRulesSearchViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MatchingRulesSearchViewModelKeyProvider implements Factory<String> {

    public static MatchingRulesSearchViewModelKeyProvider create() {
        return MatchingRulesSearchViewModelKeyProvider.MatchingRulesSearchViewModelKeyProviderHolder.getInstance();
    }

    public static String provideKey() {
        // Dagger's check raises an exception if the @Provides method returns null. With the
        // constant literal returned today, the value passes through unchanged.
        return Preconditions.checkNotNullFromProvides(MatchingRulesSearchViewModelHiltModule.MatchingRulesSearchViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class MatchingRulesSearchViewModelKeyProviderHolder {
        /**
         * The holder class is initialized on its first use inside getInstance, and only then is
         * this field assigned. That makes the shared instance lazy and single per class loader.
         */
        private static final MatchingRulesSearchViewModelKeyProvider INSTANCE = new MatchingRulesSearchViewModelKeyProvider();

        public static MatchingRulesSearchViewModelKeyProvider getInstance() {
            return MatchingRulesSearchViewModelKeyProviderHolder.INSTANCE;
        }

        private MatchingRulesSearchViewModelKeyProviderHolder() {
        }
    }

}
