/*
 * Shows a title and message with a single button that only dismisses the dialog. Chained setters
 * store the text in fields, and initView copies them into the views. The size and the upward
 * offset match DeleteConfirmDialog.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogHintBinding
import app.util.dpToPxOfFragment

class HintDialog : BaseDialog<DialogHintBinding>() {
    private var title: String? = null
    private var message: CharSequence? = null
    override fun isTransparentBackground(): Boolean {
        return true
    }

    fun setTitle(title: String?): HintDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence?): HintDialog {
        this.message = message
        return this
    }

    /**
     * A null title or message leaves that text view empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.tvContent.text = message
        // 取消按钮始终可点击
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getHeight(): Int = dpToPxOfFragment(388f)

    override fun getWidth(): Int = dpToPxOfFragment(305f)

    override fun getLocationY(): Float {
        return -dpToPxOfFragment(20f).toFloat()
    }
}
