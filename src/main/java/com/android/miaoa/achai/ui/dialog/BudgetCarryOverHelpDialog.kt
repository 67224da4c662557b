/*
 * Shows a centered popup with a transparent background; initView logs a view event, and tapping
 * ivKnown logs a click and then dismisses the popup.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import android.os.Bundle
import android.view.Gravity
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogBudgetCarryOverHelpBinding

class BudgetCarryOverHelpDialog : BaseDialog<DialogBudgetCarryOverHelpBinding>() {
  private fun trackAction(action: String, target: String) {
    // All events from this popup share one event name and a fixed source label, so only action and
    // target vary.
    Analytics.trackEvent(context, "ac_budget_explain_pop", mapOf("action" to action,"target" to target,"source" to "预算结转释义弹窗"))
  }
  
  override fun initView(savedInstanceState: Bundle?) {
    binding.ivKnown.setOnClickListener { _ ->
        trackAction("click", "我知道了")
        dismissAllowingStateLoss()
    }
    trackAction("view", "页面")
  }
  
  override fun isTransparentBackground(): Boolean = true
  
  override fun getGravity(): Int = Gravity.CENTER
  
  companion object {
    fun create(): BudgetCarryOverHelpDialog = BudgetCarryOverHelpDialog()
  }
}
