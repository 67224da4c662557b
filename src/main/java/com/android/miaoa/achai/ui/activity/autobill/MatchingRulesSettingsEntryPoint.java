package com.android.miaoa.achai.ui.activity.autobill;

@w8.a(
    topLevelClass = MatchingRulesSettingsActivity.class
)
@y8.e_2
@h8.e_2(j8.a.class)
public interface MatchingRulesSettingsEntryPoint {
  /**
   * Hilt_MatchingRulesSettingsActivity.injectActivity casts the component to this interface and
   * calls this method.
   */
  void injectMatchingRulesSettingsActivity(MatchingRulesSettingsActivity activity);
}
