/*
 * Shows a centered popup with a transparent background that logs a view event on setup, plus a
 * click event before it dismisses when ivKnown is tapped.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import android.os.Bundle
import android.view.Gravity
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogBudgetCopyHelpBinding

class BudgetCopyHelpDialog : BaseDialog<DialogBudgetCopyHelpBinding>() {
  private fun trackAction(action: String, target: String) {
    // Uses the same event name as BudgetCarryOverHelpDialog, and the two are told apart only by
    // the source label.
    Analytics.trackEvent(context, "ac_budget_explain_pop", mapOf("action" to action,"target" to target,"source" to "复制预算释义弹窗"))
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
    fun create(): BudgetCopyHelpDialog = BudgetCopyHelpDialog()
  }
}
