package com.android.miaoa.achai.ui.activity.autobill;

@w8.a(
    topLevelClass = BillIdentifiedActivity.class
)
@y8.e_2
@h8.e_2(j8.a.class)
public interface BillIdentifiedEntryPoint {
  /**
   * Hilt_BillIdentifiedActivity.injectActivity casts the component to this interface and calls
   * this method.
   */
  void injectBillIdentifiedActivity(BillIdentifiedActivity activity);
}
