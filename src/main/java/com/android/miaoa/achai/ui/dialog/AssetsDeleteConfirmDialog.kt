/*
 * Asks the user to confirm a delete and reports through a ResultCallback whether the first radio
 * option was chosen. If the countdown is enabled, the confirm button starts out unclickable. A
 * Runnable that reposts itself then shows the remaining seconds on the button, and once the
 * deadline passes it restyles the button and makes it clickable. The chained setters must run
 * before the view is built, because initView reads them only once.
 */
package com.android.miaoa.achai.ui.dialog

import android.graphics.Color
import android.os.Bundle
import app.ui.callback.ResultCallback
import app.util.dpToPxOfFragment
import app.util.getHtmlStringOfFragment
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogDeleteAssetsBinding
import kotlin.math.ceil

class AssetsDeleteConfirmDialog:BaseDialog<DialogDeleteAssetsBinding>() {
    /**
     * With zero or less, the first posted run finds no time left and enables the button
     * immediately.
     */
    private var countdownSeconds = 5
    private var countdownEnabled = true
    private var callback: ResultCallback<Boolean>?=null
    fun setCountdownSeconds(seconds: Int): AssetsDeleteConfirmDialog {
        this.countdownSeconds = seconds
        return this
    }

    fun setCountdownEnabled(enabled: Boolean): AssetsDeleteConfirmDialog {
        this.countdownEnabled = enabled
        return this
    }
    fun setCallback(callback: ResultCallback<Boolean>?):AssetsDeleteConfirmDialog{
        this.callback=callback
        return this
    }
    override fun initView(bundle: Bundle?) {
        binding.tvHint.text = getHtmlStringOfFragment(R.string.delete_account_hint)
        binding.btnCancel.setOnClickListener {
           dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            // This is true only when rb_first is checked; any other choice, or no choice, reports
            // false. The dialog is dismissed before the callback fires.
            val isMigrate = binding.radioGroup.checkedRadioButtonId == R.id.rb_first
            callback?.onResult(isMigrate)
        }
        if (!countdownEnabled) {
            binding.btnConfirm.setTextColor(Color.WHITE)
            binding.btnConfirm.setBackgroundResource(R.mipmap.bg_btn_confirm_red)
            binding.btnConfirm.setText(R.string.delete)
        }else{
            // This must come after setOnClickListener above, because that call makes the view
            // clickable again.
            binding.btnConfirm.isClickable = false
            val baseText = getString(R.string.delete)
            // The deadline is fixed once, so the countdown follows clock time rather than the
            // number of reposts. The Long literal keeps the multiplication in Long.
            val endTime = System.currentTimeMillis() + countdownSeconds * 1000L
            val runnable = object : Runnable {
                override fun run() {
                    // Ends the loop once the view is gone, so no later run touches the binding.
                    if (isViewDestroyed()) return
                    val remaining = endTime - System.currentTimeMillis()
                    if (remaining <= 0) {
                        binding.btnConfirm.isClickable = true
                        binding.btnConfirm.setTextColor(Color.WHITE)
                        binding.btnConfirm.setBackgroundResource(R.mipmap.bg_btn_confirm_red)
                        binding.btnConfirm.text = baseText
                    } else {
                        // Rounds up, so 4200 ms left shows 5 and 1 ms left shows 1. Rechecking
                        // every 500 ms keeps the label within half a second of the true count.
                        val seconds = ceil(remaining / 1000.0).toInt()
                        binding.btnConfirm.text = "$baseText($seconds)"
                        binding.btnConfirm.postDelayed(this, 500)
                    }
                }
            }

            binding.btnConfirm.post(runnable)

        }

    }
    override fun getWidth(): Int {
        return dpToPxOfFragment(305f)
    }

    override fun getLocationY()= -dpToPxOfFragment(34f).toFloat()


    override fun isTransparentBackground()=true

}
