package com.android.miaoa.achai.ui.activity.bill;

@w8.a(
    topLevelClass = BillDetailActivity.class
)
@y8.e_2
@h8.e_2(j8.a.class)
public interface BillDetailEntryPoint {
  /**
   * Hilt_BillDetailActivity.injectActivity casts the component to this interface and calls this
   * method.
   */
  void injectBillDetailActivity(BillDetailActivity activity);
}
