/*
 * Shows a fixed-size dialog where the user either gives up or opens VIP, and reports the view and
 * each button press to analytics. newInstance sets the count before display, and initView stores
 * that count plus one and wires the buttons. Either button sends its choice to the ChoiceListener
 * and then closes the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import app.util.Analytics
import android.os.Bundle
import android.view.View
import app.util.dpToPxOfFragment
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogVipHoldBinding
import com.android.miaoa.achai.entity.user.DiscountConfig

class VipHoldDialog : BaseDialog<DialogVipHoldBinding>() {
    companion object FACTORY {
        fun newInstance(clickCount: Int): VipHoldDialog {
            val vipHoldDialog = VipHoldDialog()
            vipHoldDialog.clickCount = clickCount

            return vipHoldDialog;
        }
    }

    fun interface ChoiceListener {
        fun onChoice(go: Boolean)
    }

    /**
     * Set only by newInstance; a dialog the system recreates falls back to 0.
     */
    private var clickCount = 0

    private var listener: ChoiceListener? = null

    fun setListener(listener: ChoiceListener): VipHoldDialog {
        this.listener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnGiveUp.setOnClickListener { v -> onCloseClicked(v) }
        binding.btnOpen.setOnClickListener { v -> onConfirmClicked(v) }
        // Each time the view is built, the stored count becomes clickCount + 1; for example,
        // passing 2 stores 3.
        AppPreferences.setVipFlashSalesNum(clickCount + 1)
    }

    override fun onResume() {
        super.onResume()
        trackEvent("view", "页面")
    }

    private fun onCloseClicked(v: View?) {
        trackEvent("click", "放弃")
        listener?.onChoice(false)
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(v: View?) {
        trackEvent("click", "立即开通")
        listener?.onChoice(true)
        dismissAllowingStateLoss()
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 305.45f)
    }

    override fun getHeight(): Int {
        return dpToPxOfFragment(this, 496.25f)
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    /**
     * user_type is "vip" or "normal" depending on AppPreferences.isVip, and pop_id is always sent
     * empty.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            context, "ac_vip_save_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "pop_id" to "",
                "strategy" to (DiscountConfig.instance?.discountType ?: ""),
                "user_type" to (if (AppPreferences.isVip) "vip" else "normal")
            )
        )
    }
}
