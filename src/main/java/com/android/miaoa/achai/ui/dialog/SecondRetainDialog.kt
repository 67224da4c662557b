/*
 * A fixed-size, non-cancelable dialog with two buttons. Callers chain setConfirmListener and
 * setCancelListener before showing it. Each button runs its stored listener, if one is set, and
 * then dismisses the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.View
import app.util.dpToPxOfFragment
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogSecondRetainBinding

class SecondRetainDialog : BaseDialog<DialogSecondRetainBinding>() {

    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    /**
     * The listener runs first and then the dialog closes; with no listener set, the tap only
     * closes it.
     */
    private fun onConfirmClick(view: View) {
        confirmListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        cancelListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    /**
     * Returns this so that both setters can be chained after construction.
     */
    fun setConfirmListener(listener: View.OnClickListener): SecondRetainDialog {
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: View.OnClickListener): SecondRetainDialog {
        cancelListener = listener
        return this
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 305f)
    }

    override fun getHeight(): Int {
        return dpToPxOfFragment(this, 385f)
    }

    /**
     * A negative offset of 20 dp, converted to pixels for this fragment.
     */
    override fun getLocationY(): Float {
        return -(dpToPxOfFragment(this, 20f).toFloat())
    }

    override fun isCancelableEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener { onCancelClick(it) }

        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    override fun isTransparentBackground(): Boolean = true
}
