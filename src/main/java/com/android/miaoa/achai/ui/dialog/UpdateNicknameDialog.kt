/*
 * Shows a fixed-size dialog for editing a nickname. The factory stores the starting value, and
 * initView copies it into the text field. On confirm, the input is trimmed and, if it is not
 * empty, passed to the listener set through setOnConfirmListener. Confirming does not close the
 * dialog, and only the cancel button dismisses it.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.ToastUtil
import android.os.Bundle
import android.view.WindowManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogUpdateNicknameBinding
import app.ui.callback.ResultCallback
import app.util.dpToPxOfFragment

class UpdateNicknameDialog : BaseDialog<DialogUpdateNicknameBinding>() {

    private var nickname: String? = null
    private var confirmListener: ResultCallback<String>? = null

    /**
     * Returns the dialog itself so the call can be chained after create(). If no listener is set,
     * tapping confirm does nothing.
     */
    fun setOnConfirmListener(listener: ResultCallback<String>) = this.apply {
        confirmListener = listener
    }

    override fun getHeight() = dpToPxOfFragment(249F)

    override fun getWidth() = dpToPxOfFragment(305F)

    override fun isTransparentBackground() = true

    override fun initView(savedInstanceState: Bundle?) {
        // Show the keyboard as soon as the dialog opens
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.etNickname.setText(nickname)
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnConfirm.setOnClickListener {
            // Trimming means whitespace-only input such as "   " becomes empty and is rejected by
            // the check below.
            val nickname = binding.etNickname.text?.toString()?.trim()
            if (nickname.isNullOrEmpty()) {
                ToastUtil.showToastRes(context, R.string.nickname_cannot_be_empty)
                return@setOnClickListener
            }
            confirmListener?.onResult(nickname)
        }
    }

    companion object Factory {
        /**
         * The stored nickname is read only in initView, so it must be set here before the dialog
         * is shown. A null value leaves the field empty.
         */
        fun create(nickname: String?) = UpdateNicknameDialog().apply {
            this.nickname = nickname
        }
    }
}
