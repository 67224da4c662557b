/*
 * Shows a one-button notice dialog. Callers chain the setters to store a title, message, button
 * text and callback, and initView copies the stored values into the binding once it exists.
 * Tapping the button dismisses the dialog and then calls the callback with null. Size, vertical
 * offset, transparent background and outside-touch cancel come from overrides of BaseDialog hooks.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.callback.ResultCallback
import app.util.dpToPxOfFragment
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogKnowConfirmBinding

class KnowConfirmDialog : BaseDialog<DialogKnowConfirmBinding>() {
    private var title: String? = null
    private var message: CharSequence? = null
    private var confirmListener: ResultCallback<Any>? = null
    /**
     * This is a non-null default label; calling setButtonText(null) replaces it with null and does
     * not restore the default.
     */
    private var buttonText: String? = "我知道了"

    // ==================================================================================
    //                                Listener
    // ==================================================================================

    /**
     * 按钮点击事件
     */
    private fun onConfirmClicked(view: View) {
        // The dialog requests its dismissal before the callback runs, so anything the callback
        // opens starts after this dialog is already closing.
        dismissAllowingStateLoss()

        confirmListener?.onResult(null)
    }

    // ==================================================================================
    //                                Setter
    // ==================================================================================

    fun setButtonText(buttonText: String?): KnowConfirmDialog {
        this.buttonText = buttonText
        return this
    }

    fun setMessage(message: CharSequence?): KnowConfirmDialog {
        this.message = message
        return this
    }

    fun setConfirmListener(listener: ResultCallback<Any>): KnowConfirmDialog {
        this.confirmListener = listener
        return this
    }

    fun setTitle(title: String?): KnowConfirmDialog {
        this.title = title
        return this
    }

    /**
     * The setters only store fields and initView reads them once, so they must be called before
     * the view is created; later setter calls do not reach the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleText.text = title
        binding.contentText.text = message

        binding.knowButton.setText(buttonText)
        binding.knowButton.setOnClickListener { onConfirmClicked(it) }
    }

    override fun getHeight(): Int = dpToPxOfFragment(this, 388f)

    override fun getWidth(): Int = dpToPxOfFragment(this, 305f)

    override fun getLocationY(): Float = -dpToPxOfFragment(this, 20f).toFloat()

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true
}
