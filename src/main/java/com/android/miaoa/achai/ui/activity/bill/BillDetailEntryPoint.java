/*
 * Declares the activity-component method that Hilt calls to fill the injected fields of
 * BillDetailActivity.
 */
package com.android.miaoa.achai.ui.activity.bill;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BillDetailActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BillDetailEntryPoint {
  void injectBillDetailActivity(BillDetailActivity activity);
}
