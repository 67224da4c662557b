/*
 * Shows a short message by adding itself to a given parent view and removing itself after a delay.
 * Instances come only from Factory.create, which keeps the parent, text and duration. show adds
 * the view at full width and posts the removal. The shown flag, which attach and detach also keep
 * in step, stops a second show while the view is visible and lets the delayed removal skip a view
 * that is already gone.
 */
package com.android.miaoa.achai.ui.widget

import app.util.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.miaoa.achai.databinding.LayoutToastCustomBinding

/**
 * 添加到父容器中显示、到时自动移除的提示控件
 */
class ToastView private constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    private var text: CharSequence? = null

    /**
     * True while attached; show returns early while it is set.
     */
    private var shown = false
    private var durationMillis = 2500L

    private var binding: LayoutToastCustomBinding

    private var parent: ViewGroup? = null

    private constructor(parent: ViewGroup): this(parent.context) {
        this.parent = parent
    }

    private constructor(context: Context): this(context, null)

    private constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)

    init {
        val padding = dpToPx(context, 20F)
        setPadding(padding, 0, padding, 0)
        // The inflated layout becomes the only child. init runs in the primary constructor, so
        // binding exists before parent is assigned.
        binding = LayoutToastCustomBinding.inflate(LayoutInflater.from(context)).also {
            addView(it.root)
        }
    }

    companion object Factory {

        fun create(viewGroup: ViewGroup, sequence: CharSequence?, duration: Long = 2500L): ToastView =
            ToastView(viewGroup).also {
                it.text = sequence
                it.durationMillis = duration
            }
    }

    fun isShowing(): Boolean {
        return shown
    }

    fun show() {
        //独占模式，检查是否已经处于展开状态
        if (shown) {
            return
        }
        parent?.let { parent ->
            //添加到父容器
            shown = true
            parent.addView(this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            //开启自动移除
            postDelayed({
                if (shown) {
                    //防止已经移除
                    runCatching {
                        shown = false
                        parent.removeView(this)
                    }
                }
            }, durationMillis)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Text stored before attachment is applied here, because create sets the field directly.
        binding.content.text = text
        shown = true
    }

    override fun onDetachedFromWindow() {
        shown = false
        super.onDetachedFromWindow()
    }

    fun setText(text: CharSequence?) {
        this.text = text
        binding.content.text = text
    }
}
