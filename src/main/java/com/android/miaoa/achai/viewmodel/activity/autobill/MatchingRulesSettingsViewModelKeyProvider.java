package com.android.miaoa.achai.viewmodel.activity.autobill;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

/**
 * 提供 MatchingRulesSettingsViewModel 在 HiltViewModelMap.KeySet 中的键。
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class MatchingRulesSettingsViewModelKeyProvider implements h<String> {

    /**
     * Always returns the single shared instance. The nested holder creates it lazily on first use,
     * and JVM class initialisation makes that thread-safe.
     */
    public static MatchingRulesSettingsViewModelKeyProvider create() {
        return MatchingRulesSettingsViewModelKeyProvider.MatchingRulesSettingsViewModelKeyProviderHolder.getInstance();
    }

    /**
     * Reads the key from the module, so the class-name string is not repeated here.
     */
    public static String provideKey() {
        return p_2.f(MatchingRulesSettingsViewModelHiltModule.MatchingRulesSettingsViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class MatchingRulesSettingsViewModelKeyProviderHolder {
        private static final MatchingRulesSettingsViewModelKeyProvider INSTANCE = new MatchingRulesSettingsViewModelKeyProvider();

        public static MatchingRulesSettingsViewModelKeyProvider getInstance() {
            return MatchingRulesSettingsViewModelKeyProviderHolder.INSTANCE;
        }

        private MatchingRulesSettingsViewModelKeyProviderHolder() {
        }
    }

}
