/*
 * Shows a two-button retain prompt as a fixed 305 by 388 dp card, moved by minus 20 dp on the Y
 * axis. Callers attach optional confirm and cancel callbacks through chainable setters before
 * showing it. Each button runs its callback, if one is set, and then always dismisses the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.dpToPxOfFragment
import android.os.Bundle
import android.view.View
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogFirstRetainBinding

class FirstRetainDialog: BaseDialog<DialogFirstRetainBinding>() {

    /**
     * The callbacks are held only in fields and not in the arguments bundle.
     */
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    override fun initView(bundle: Bundle?) {
        binding.btnCancel.setOnClickListener {
            // The callback runs before dismissal, so it still sees the dialog attached.
            cancelListener?.onClick(it)
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            confirmListener?.onClick(it)
            dismissAllowingStateLoss()
        }
    }

    override fun isCancelableEnabled(): Boolean {
        // Returning false turns off cancelation through the base dialog, which leaves the two
        // buttons as the way out.
        return false
    }

    /**
     * Returns this, so the call can be chained with setCancelListener and the show call.
     */
    fun setConfirmListener(listener: View.OnClickListener): FirstRetainDialog {
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: View.OnClickListener): FirstRetainDialog {
        cancelListener = listener
        return this
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun getHeight(): Int {
        return dpToPxOfFragment(this, 388f)
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 305f)
    }

    override fun getLocationY(): Float {
        return -dpToPxOfFragment(this, 20f).toFloat()
    }
}
