/*
 * Full-screen help dialog for multi-person bills. It logs one analytics view event when initView
 * runs and one click event when the button is tapped, and the tap then dismisses the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogManyPeopleCourseBinding

/**
 * 多人账单答疑
 */
class ManyPeopleCourseDialog : BaseDialog<DialogManyPeopleCourseBinding>() {
    private fun onConfirmClicked(view: View) {
        // Both events use the same event name and differ only in the action and target values.
        Analytics.trackEvent(
            context,
            "ac_multiple_bill_answer_page",
            mapOf("action" to "click", "target" to "我知道了")
        )
        dismissAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.iKnowButton.setOnClickListener { onConfirmClicked(it) }

        Analytics.trackEvent(
            context,
            "ac_multiple_bill_answer_page",
            mapOf("action" to "view", "target" to "页面"))
    }

    override fun isTransparentBackground(): Boolean = true
    override fun getDimAmount(): Float = 0.5f
    override fun getGravity(): Int = Gravity.CENTER

    /**
     * MATCH_PARENT in both dimensions, together with the centered gravity, lets the layout fill
     * the window.
     */
    override fun getHeight(): Int = MATCH_PARENT
    override fun getWidth(): Int = MATCH_PARENT
}
