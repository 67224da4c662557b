/*
 * Declares the activity-component method that Hilt calls to fill the injected fields of
 * BillEditActivity.
 */
package com.android.miaoa.achai.ui.activity.bill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BillEditActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BillEditEntryPoint {
  void injectBillEditActivity(BillEditActivity activity);
}
