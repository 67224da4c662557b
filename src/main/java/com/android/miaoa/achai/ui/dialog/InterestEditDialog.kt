/*
 * Bottom dialog for entering an interest amount on a total and choosing one of two directions,
 * where direction 2 deducts the interest from the total. The two checkboxes act as a pair driven
 * by their layouts. A live example line shows the total minus the typed interest as the user
 * edits. On confirm, the amount is parsed and a deduction larger than the total is refused with a
 * toast. Otherwise the amount and direction go to the ScaleCallback before the dialog closes.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.ToastUtil
import app.util.DecimalInputFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ui.callback.ScaleCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogInterestEditBinding
import com.android.miaoa.achai.utils.MoneyFormatter

class InterestEditDialog : BaseDialog<DialogInterestEditBinding>() {

    companion object Factory {
        /**
         * All values go into instance fields that initView reads, so the dialog must be built
         * through this factory.
         */
        fun newInstance(
            totalAmount: Double,
            interestAmount: Double,
            direction: Int,
            callback: ScaleCallback? = null
        ): InterestEditDialog {
            return InterestEditDialog().also { dialog ->
                dialog.totalAmount = totalAmount
                dialog.interestAmount = interestAmount
                dialog.interestType = direction
                dialog.callback = callback
            }
        }
    }

    private var totalAmount: Double = 0.0
    private var interestAmount: Double = 0.0
    private var interestType: Int = 0
    private var callback: ScaleCallback? = null

    private fun onConfirmClick(
        dialog: InterestEditDialog,
        view: View
    ) {
        // Empty or unparsable input becomes 0.0. Any amount of zero or less reports direction 0,
        // whatever box is checked.
        val interestAmount = dialog.binding.interestEdit.text?.toString()?.toDoubleOrNull() ?: 0.0
        val direction = if (interestAmount > 0) {
            if (dialog.binding.firstCheckBox.isChecked) {
                1
            } else if (dialog.binding.secondCheckBox.isChecked) {
                //扣除利息的话 利息要小于钱
                if (dialog.totalAmount - interestAmount < 0) {
                    ToastUtil.showToastRes(dialog.context, R.string.interest_less_fail_hint)
                    return
                } else {
                    2
                }
            } else {
                // Neither box checked also reports direction 0.
                0
            }
        } else {
            0
        }
        callback?.onScale(interestAmount, direction)
        dialog.dismissAllowingStateLoss()
    }

    private fun selectTypeOne(
        dialog: InterestEditDialog,
        view: View
    ) {
        dialog.binding.firstCheckBox.isChecked = true
        dialog.binding.secondCheckBox.isChecked = false
    }

    private fun selectTypeTwo(
        dialog: InterestEditDialog,
        view: View
    ) {
        dialog.binding.firstCheckBox.isChecked = false
        dialog.binding.secondCheckBox.isChecked = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.interestEdit.filters = arrayOf(DecimalInputFilter())
        // Only a positive amount is prefilled; otherwise the field starts empty.
        if (interestAmount > 0) {
            binding.interestEdit.setText(
                MoneyFormatter.formatCurrencyAmount(interestAmount, "")
            )
        }
        // Direction 2 preselects the second box, and any other value, including 0, selects the
        // first.
        if (interestType == 2) {
            binding.firstCheckBox.isChecked = false
            binding.secondCheckBox.isChecked = true
        } else {
            binding.firstCheckBox.isChecked = true
            binding.secondCheckBox.isChecked = false
        }
        // The first example line is fixed at total equals total; only the second line depends on
        // the interest.
        binding.fromExampleText.text =
            MoneyFormatter.formatCurrencyAmount(totalAmount, "") +
                    "=" + MoneyFormatter.formatCurrencyAmount(totalAmount, "")
        binding.toExampleText.text =
            MoneyFormatter.formatCurrencyAmount(totalAmount - interestAmount, "") +
                    "=" + MoneyFormatter.formatCurrencyAmount(totalAmount, "") +
                    "-" + MoneyFormatter.formatCurrencyAmount(interestAmount, "")
        binding.interestEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Recomputes the deduction example on every edit, using 0.0 for empty or unparsable
            // text. For example, total 100 and input 15 show 85 = 100 - 15 in MoneyFormatter's
            // format.
            override fun afterTextChanged(s: Editable?) {
                val interestAmount = s?.toString()?.toDoubleOrNull() ?: 0.0
                binding.toExampleText.text =
                    MoneyFormatter.formatCurrencyAmount(totalAmount - interestAmount, "") +
                            "=" + MoneyFormatter.formatCurrencyAmount(totalAmount, "") +
                            "-" + MoneyFormatter.formatCurrencyAmount(interestAmount, "")
            }
        })
        binding.confirmText.setOnClickListener { onConfirmClick(this, it) }
        // Tapping either layout checks its own box and unchecks the other, so choices made this
        // way stay exclusive.
        binding.fromLayout.setOnClickListener { selectTypeOne(this, it) }
        binding.toLayout.setOnClickListener { selectTypeTwo(this, it) }
    }

    override fun getTheme(): Int {
        return R.style.dialog_soft_input
    }

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM
}
