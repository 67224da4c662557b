package com.android.miaoa.achai.ui.activity.autobill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MatchingRulesSearchActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MatchingRulesSearchEntryPoint {
  /**
   * Hilt_MatchingRulesSearchActivity.injectActivity casts the component to this interface and
   * calls this method.
   */
  void injectMatchingRulesSearchActivity(MatchingRulesSearchActivity activity);
}
