package com.android.miaoa.achai.ui.activity.autobill;

@w8.a(
    topLevelClass = MatchingRulesSearchActivity.class
)
@y8.e_2
@h8.e_2(j8.a.class)
public interface MatchingRulesSearchEntryPoint {
  /**
   * Hilt_MatchingRulesSearchActivity.injectActivity casts the component to this interface and
   * calls this method.
   */
  void injectMatchingRulesSearchActivity(MatchingRulesSearchActivity activity);
}
