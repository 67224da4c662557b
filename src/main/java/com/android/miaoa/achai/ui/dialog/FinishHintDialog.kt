/*
 * Shows a bottom-anchored, full-width image hint picked by hintType, with one button that closes
 * the dialog. hintType is set through newInstance and read once in initView.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogFinishHintBinding

class FinishHintDialog : BaseDialog<DialogFinishHintBinding>()  {

    companion object FACTORY {
        fun newInstance(hintType: Int = 0): FinishHintDialog {
            return FinishHintDialog().apply {
                this.hintType = hintType
            }
        }
    }

    private var hintType = 0 //0: 预算  1: 资产 2: 桌面小组件 3: 自动记账

    override fun initView(bundle: Bundle?) {
        // Values 1 to 3 pick their own image. Any other value, including the default 0, shows the
        // budget image.
        val resId = when(hintType) {
            1 -> R.mipmap.ic_finish_hint_assets
            2 -> R.mipmap.ic_finish_hint_app_widget
            3 -> R.mipmap.ic_finish_hint_auto_bill
            else -> R.mipmap.ic_finish_hint_budget
        }
        binding.ivHint.setImageResource(resId)

        binding.ivKnown.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
