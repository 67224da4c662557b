/*
 * Declares the activity-component injection method that Hilt uses to fill BillIdentifiedActivity's
 * injected fields on each new instance.
 */
package com.android.miaoa.achai.ui.activity.autobill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BillIdentifiedActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BillIdentifiedEntryPoint {
  void injectBillIdentifiedActivity(BillIdentifiedActivity activity);
}
