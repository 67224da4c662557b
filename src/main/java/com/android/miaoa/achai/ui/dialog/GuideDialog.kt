/*
 * Shows a full-width guide image anchored to the bottom of the screen, with one control that
 * closes it. newInstance stores the image resource id in a field, which initView passes to the
 * image view.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogGuideBinding

class GuideDialog : BaseDialog<DialogGuideBinding>() {

    override fun isTransparentBackground(): Boolean {
        return true
    }

    companion object {
        /**
         * The id lives only in a plain field, so a dialog not built here keeps 0 when initView
         * reads it.
         */
        fun newInstance(imageResId: Int): GuideDialog {
            return GuideDialog().apply {
                this.imageResId = imageResId
            }
        }
    }

    private var imageResId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivGuide.setImageResource(imageResId)
        binding.ivKnown.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Wrapped height, full width and bottom gravity make the guide sit as a bottom sheet.
     */
    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM
}
