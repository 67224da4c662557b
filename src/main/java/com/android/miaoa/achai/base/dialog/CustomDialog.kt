/*
 * Keeps its dismiss listener itself instead of handing it to the base Dialog, and calls it right
 * after each dismiss() on this instance.
 */
package com.android.miaoa.achai.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

class CustomDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var dismissListener: DialogInterface.OnDismissListener? = null
    
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss(this)
    }
    
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }
}
