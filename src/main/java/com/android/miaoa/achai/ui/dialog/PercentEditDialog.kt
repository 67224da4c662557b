/*
 * Bottom sheet hosting a PercentKeyboard. create stores the starting percent and
 * setOnChangeListener stores a listener; initView passes both to the keyboard and logs a view
 * event. The dialog never reads the edited value itself, so results reach the caller only through
 * the listener.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogPercentEditBinding
import com.android.miaoa.achai.ui.widget.PercentKeyboard

/**
 * 百分比编辑弹窗
 */
class PercentEditDialog : BaseDialog<DialogPercentEditBinding>() {
    /**
     * Only create sets this field, so a dialog constructed directly starts at 0.
     */
    private var percent: Float = 0.0f
    private var changeListener: PercentKeyboard.OnPercentChangeListener? = null

    // ==================================================================================
    //                                Setter
    // ==================================================================================

    fun setOnChangeListener(listener: PercentKeyboard.OnPercentChangeListener): PercentEditDialog {
        this.changeListener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.keyboard.setPercent(percent)
        // The listener is optional; if setOnChangeListener was never called, null is handed to the
        // keyboard.
        binding.keyboard.setOnChangeListener(changeListener)

        Analytics.trackEvent(context, "ac_budget_percent_keyboard_pop", mapOf("action" to "view", "target" to "弹窗"))
    }

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim
    override fun isTransparentBackground(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = MATCH_PARENT

    // ==================================================================================
    //                                Factory
    // ==================================================================================

    companion object Factory {
        /**
         * The percent is kept in a field and not in an arguments Bundle, so create is the only way
         * to set it.
         */
        fun create(percent: Float): PercentEditDialog {
            return PercentEditDialog().also { it.percent = percent }
        }
    }
}
