package com.android.miaoa.achai.ui.activity.autobill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MatchingRulesListActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MatchingRulesListEntryPoint {
  /**
   * Hilt_MatchingRulesListActivity.injectActivity casts the component to this interface and calls
   * this method.
   */
  void injectMatchingRulesListActivity(MatchingRulesListActivity activity);
}
