/*
 * Bottom sheet for picking a reminder time, with an hour wheel from 00 to 23, a fixed colon wheel
 * and a minute wheel offering only 00 and 30. create stores the starting time text and a callback.
 * setupWheels preselects the items that match the text, and confirm sends the wheels' current
 * items back as text before dismissing.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.ui.callback.TextCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogRemindTimeBinding

/**
 * 提醒时间弹窗
 */
class RemindTimeDialog : BaseDialog<DialogRemindTimeBinding>() {
    private var confirmListener: TextCallback? = null
    private var time: String = ""

    // ==================================================================================
    //                                Listener
    // ==================================================================================

    /**
     * 确定点击事件
     */
    private fun onConfirmClicked(view: View) {
        val hour = binding.wlHour.currentItem
        val minute = binding.wlMinute.currentItem

        // The reported text joins whatever currentItem holds for the hour and minute wheels with a
        // colon.
        confirmListener?.onText("$hour:$minute")
        dismissAllowingStateLoss()
    }

    // ==================================================================================
    //                                Init View
    // ==================================================================================

    private fun setupWheels() {
        // Missing parts fall back to "00". For example, "08:30" selects hour index 8 and minute
        // index 1. "08:15" gives minute index -1, since only 00 and 30 exist. The default empty
        // time splits into one empty string, so hourStr is "" and its index is -1.
        val time = time.split(":")
        val hourStr = time.getOrNull(0) ?: "00"
        val minuteStr = time.getOrNull(1) ?: "00"
        val hour = ArrayList<String>()
        val division = arrayListOf(":")
        val minute = arrayListOf("00", "30")
        // Single digits are zero-padded so the items match a two-digit hour in the input; for
        // example, 7 becomes "07".
        for (h in 0..23) hour.add(if (h < 10) "0$h" else h.toString())
        binding.wlHour.setData(hour, hour.indexOf(hourStr))
        binding.wlDivision.setData(division, 0)
        binding.wlMinute.setData(minute, minute.indexOf(minuteStr))
    }

    /**
     * Touches on the content area or the time label count as inside; all other touches are
     * reported as outside.
     */
    override fun isTouchInside(ev: MotionEvent?): Boolean {
        return isTouchInsideView(binding.rlContent, ev) || isTouchInsideView(binding.tvTime, ev)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupWheels()

        binding.ivConfirm.setOnClickListener { onConfirmClicked(it) }
    }


    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getHeight(): Int = MATCH_PARENT
    override fun getWidth(): Int = MATCH_PARENT

    companion object Factory {
        fun create(time: String, listener: TextCallback): RemindTimeDialog {
            return RemindTimeDialog().also {
                it.confirmListener = listener
                it.time = time
            }
        }
    }
}
