package com.android.miaoa.achai.viewmodel.activity.autobill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * 提供 MatchingRulesSearchViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class MatchingRulesSearchViewModelKeyProvider implements h<String> {

    /**
     * Returns the same shared instance every time. The holder creates it only on first access, and
     * JVM class initialisation makes that thread-safe.
     */
    public static MatchingRulesSearchViewModelKeyProvider create() {
        return MatchingRulesSearchViewModelKeyProvider.MatchingRulesSearchViewModelKeyProviderHolder.getInstance();
    }

    /**
     * Delegates to the key module, so the class-name string lives in one place only.
     */
    public static String provideKey() {
        return p_2.f(MatchingRulesSearchViewModelHiltModule.MatchingRulesSearchViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class MatchingRulesSearchViewModelKeyProviderHolder {
        private static final MatchingRulesSearchViewModelKeyProvider INSTANCE = new MatchingRulesSearchViewModelKeyProvider();

        public static MatchingRulesSearchViewModelKeyProvider getInstance() {
            return MatchingRulesSearchViewModelKeyProviderHolder.INSTANCE;
        }

        private MatchingRulesSearchViewModelKeyProviderHolder() {
        }
    }

}
