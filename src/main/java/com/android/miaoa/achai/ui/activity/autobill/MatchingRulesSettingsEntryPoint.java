package com.android.miaoa.achai.ui.activity.autobill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MatchingRulesSettingsActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MatchingRulesSettingsEntryPoint {
  /**
   * Hilt_MatchingRulesSettingsActivity.injectActivity casts the component to this interface and
   * calls this method.
   */
  void injectMatchingRulesSettingsActivity(MatchingRulesSettingsActivity activity);
}
