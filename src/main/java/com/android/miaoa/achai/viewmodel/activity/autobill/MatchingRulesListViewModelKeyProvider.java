package com.android.miaoa.achai.viewmodel.activity.autobill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * 提供 MatchingRulesListViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class MatchingRulesListViewModelKeyProvider implements h<String> {

    /**
     * Always hands out the one shared instance. The holder defers creating it to first use, and
     * JVM class initialisation makes that thread-safe.
     */
    public static MatchingRulesListViewModelKeyProvider create() {
        return MatchingRulesListViewModelKeyProvider.MatchingRulesListViewModelKeyProviderHolder.getInstance();
    }

    /**
     * Takes the key from the module rather than repeating the class-name string here.
     */
    public static String provideKey() {
        return p_2.f(MatchingRulesListViewModelHiltModule.MatchingRulesListViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class MatchingRulesListViewModelKeyProviderHolder {
        private static final MatchingRulesListViewModelKeyProvider INSTANCE = new MatchingRulesListViewModelKeyProvider();

        public static MatchingRulesListViewModelKeyProvider getInstance() {
            return MatchingRulesListViewModelKeyProviderHolder.INSTANCE;
        }

        private MatchingRulesListViewModelKeyProviderHolder() {
        }
    }

}
