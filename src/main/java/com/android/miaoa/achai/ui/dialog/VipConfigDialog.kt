/*
 * Shows a promotional GIF taken from a DiscountConfig and sends the user to VipActivity when it is
 * tapped. newInstance must supply the config, or initView dismisses at once. The view and the
 * click are both tracked under the same event name with the discount type as the strategy value,
 * and a tap closes the dialog after opening the activity.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogOperateBinding
import com.android.miaoa.achai.entity.user.DiscountConfig
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.utils.loadGifUrl
import app.util.dpToPxOfFragment
import app.util.Analytics

class VipConfigDialog: BaseDialog<DialogOperateBinding>() {
    private var discountConfig: DiscountConfig? = null

    companion object {
        fun newInstance(discountConfig: DiscountConfig): VipConfigDialog {
            return VipConfigDialog().apply {
                this.discountConfig = discountConfig
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copied to a local val so the click lambda below captures a non-null config.
        val item = discountConfig
        if (item == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.image.loadGifUrl(item.dialogImg)

        binding.image.setOnClickListener {
            VipActivity.start(context, "策略弹窗")
            Analytics.trackEvent(context, "ac_strategy_pop", mapOf("action" to "click", "target" to "策略弹窗", "strategy" to item.discountType.toString()))
            dismissAllowingStateLoss()
        }

        Analytics.trackEvent(context, "ac_strategy_pop", mapOf("action" to "view", "target" to "策略弹窗", "strategy" to item.discountType.toString()))
    }

    /**
     * A negative vertical offset of 33 dp, converted to pixels.
     */
    override fun getLocationY(): Float = -dpToPxOfFragment(33f).toFloat()

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true
}
