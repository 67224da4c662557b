/*
 * Shows a delete confirmation dialog whose title, message, button labels, countdown and callbacks
 * are set through chained setters before it is shown, then copied into the bound views by
 * initView. When the countdown is on, the confirm button starts unclickable. A runnable that
 * reposts itself counts down to a fixed end time, relabelling the button on each tick, and enables
 * and restyles it once the time is up. Both buttons dismiss the dialog, but cancel runs its
 * callback before dismissing while confirm dismisses first.
 */
package com.android.miaoa.achai.ui.dialog

import android.graphics.Color
import android.os.Bundle
import app.ui.callback.ResultCallback
import app.ui.callback.ValueCallback2
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogDeleteConfirmBinding
import kotlin.math.ceil
import app.util.dpToPxOfFragment

class DeleteConfirmDialog : BaseDialog<DialogDeleteConfirmBinding>() {
    private var title: String? = null
    private var message: CharSequence? = null
    private var cancelListener: ValueCallback2<Any?>? = null
    private var confirmListener: ResultCallback<Any?>? = null
    private var confirmText: String? = "确认"
    private var cancelText: String? = "取消"
    /**
     * Multiplied by 1000L in initView, so large values stay in Long range; zero or a negative
     * value makes the first tick find no time left and enable the button at once.
     */
    private var countdownSeconds: Int = 3 // 默认倒计时3秒
    private var countdownEnabled: Boolean = true

    /**
     * Each setter only stores a field and returns this for chaining, so the values must be set
     * before initView reads them.
     */
    fun setTitle(title: String?): DeleteConfirmDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence?): DeleteConfirmDialog {
        this.message = message
        return this
    }

    fun setConfirmText(text: String?): DeleteConfirmDialog {
        this.confirmText = text
        return this
    }

    // 支持修改取消按钮文字
    fun setCancelText(text: String?): DeleteConfirmDialog {
        this.cancelText = text
        return this
    }

    fun setCountdownSeconds(seconds: Int): DeleteConfirmDialog {
        this.countdownSeconds = seconds
        return this
    }

    fun setCountdownEnabled(enabled: Boolean): DeleteConfirmDialog {
        this.countdownEnabled = enabled
        return this
    }

    fun setConfirmListener(listener: ResultCallback<Any?>?): DeleteConfirmDialog {
        this.confirmListener = listener
        return this
    }

    fun setCancelListener(listener: ValueCallback2<Any?>?): DeleteConfirmDialog {
        this.cancelListener = listener
        return this
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.tvContent.text = message
        binding.btnCancel.text = cancelText

        // 取消按钮始终可点击
        binding.btnCancel.setOnClickListener {
            // The cancel callback receives null and runs before the dialog is dismissed.
            cancelListener?.onValue(null)
            dismissAllowingStateLoss()
        }

        // 确认按钮
        binding.btnConfirm.setOnClickListener {
            // Confirm dismisses first and then calls back with null.
            dismissAllowingStateLoss()
            confirmListener?.onResult(null)
        }

        if (!countdownEnabled) {
            // 不启用倒计时，确认按钮使用红色样式
            binding.btnConfirm.setTextColor(Color.WHITE)
            binding.btnConfirm.setBackgroundResource(R.mipmap.bg_btn_confirm_red)
            binding.btnConfirm.text = confirmText
        } else {
            // 启用倒计时逻辑
            // 设置倒计时
            binding.btnConfirm.isClickable = false
            // 将倒计时转换为毫秒
            val countdownTimeMillis = countdownSeconds * 1000L

            // 结束时间
            val endTimeMillis = System.currentTimeMillis() + countdownTimeMillis
            // The runnable polls every 500 ms, so the shown second changes within half a second of
            // the real boundary; it stops reposting once time runs out.
            binding.btnConfirm.post(object : Runnable {
                override fun run() {
                    // Ends the loop without reposting once the view is gone, so binding is never
                    // touched after destruction.
                    if (isViewDestroyed()) return
                    val remainingTimeMillis = endTimeMillis - System.currentTimeMillis()
                    if (remainingTimeMillis <= 0) {
                        // 倒计时结束，启用按钮
                        binding.btnConfirm.isClickable = true
                        binding.btnConfirm.setTextColor(Color.WHITE)
                        binding.btnConfirm.setBackgroundResource(R.mipmap.bg_btn_confirm_red)
                        binding.btnConfirm.text = confirmText
                    } else {
                        // Whole seconds left, rounded up: 2400 ms left gives ceil(2.4) = 3, so the
                        // label reads "确认(3)", and 61000 ms left shows 61.
                        val countNum = ceil(remainingTimeMillis / 1000.0).toInt()
                        binding.btnConfirm.text = "$confirmText($countNum)"
                        binding.btnConfirm.postDelayed(this, 500) // 每0.5秒更新一次
                    }
                }
            })
        }
    }

    /**
     * The size is fixed in dp and converted to pixels for the current display.
     */
    override fun getHeight(): Int = dpToPxOfFragment(388f)

    override fun getWidth(): Int = dpToPxOfFragment(305f)

    override fun getLocationY(): Float {
        // The offset is 20 dp converted to pixels and negated.
        return -dpToPxOfFragment(20f).toFloat()
    }
}
