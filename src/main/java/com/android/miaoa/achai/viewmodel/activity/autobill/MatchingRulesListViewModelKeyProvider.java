/*
 * Presents the MatchingRulesListViewModel key string as a Dagger Factory. create returns one
 * shared instance from a nested holder class. get delegates to the static provideKey, which reads
 * the constant from the Hilt key module and runs it through Dagger's null check.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 提供 MatchingRulesListViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MatchingRulesListViewModelKeyProvider implements Factory<String> {

    public static MatchingRulesListViewModelKeyProvider create() {
        return MatchingRulesListViewModelKeyProvider.MatchingRulesListViewModelKeyProviderHolder.getInstance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws when a @Provides method returns null. For the fixed
        // literal returned today, it simply returns that value.
        return Preconditions.checkNotNullFromProvides(MatchingRulesListViewModelHiltModule.MatchingRulesListViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class MatchingRulesListViewModelKeyProviderHolder {
        /**
         * This field is set when the holder class is initialized, which first happens inside
         * getInstance, so the single instance is created lazily and once per class loader.
         */
        private static final MatchingRulesListViewModelKeyProvider INSTANCE = new MatchingRulesListViewModelKeyProvider();

        public static MatchingRulesListViewModelKeyProvider getInstance() {
            return MatchingRulesListViewModelKeyProviderHolder.INSTANCE;
        }

        private MatchingRulesListViewModelKeyProviderHolder() {
        }
    }

}
