package com.android.miaoa.achai.ui.activity.bill;

@w8.a(
    topLevelClass = BillEditActivity.class
)
@y8.e_2
@h8.e_2(j8.a.class)
public interface BillEditEntryPoint {
  /**
   * Hilt_BillEditActivity.injectActivity casts the component to this interface and calls this
   * method.
   */
  void injectBillEditActivity(BillEditActivity activity);
}
