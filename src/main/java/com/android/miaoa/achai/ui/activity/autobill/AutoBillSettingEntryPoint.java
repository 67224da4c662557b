/*
 * Declares an injection method, installed in the activity component, that fills
 * AutoBillSettingActivity's injected fields when it is called.
 */
package com.android.miaoa.achai.ui.activity.autobill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AutoBillSettingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AutoBillSettingEntryPoint {
  /**
   * Filled in by the activity component.
   */
  void injectAutoBillSettingActivity(AutoBillSettingActivity activity);
}
