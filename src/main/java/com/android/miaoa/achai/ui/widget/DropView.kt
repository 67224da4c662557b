/*
 * Shows a text label with a line image, switching between a normal and a selected look. The
 * constructor reads the styled attributes first, because the inflate block right after uses the
 * loaded text and selected flag. It then inflates the layout into this view and forces the initial
 * look. updateSelection swaps both backgrounds and the text color together and records the new
 * state, which isDropSelected reports.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ViewDropBinding

class DropView : RelativeLayout {
    private lateinit var binding: ViewDropBinding

    private var normalIconB: Drawable? = null //线条正常态背景
    private var selectedIconB: Drawable? = null //线条选中态背景
    private var normalIconC: Drawable? = null //文字正常态背景
    private var selectedIconC: Drawable? = null //文字选中态背景
    private var normalTextColor = -1 //未选中态文字颜色
    private var selectedTextColor = -1 //选中态文字颜色

    private var text: String? = null
    private var selected = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        loadAttributes(context, attrs)
        (ViewDropBinding.inflate(
            LayoutInflater.from(context) /* inflater = */,
            this /* parent = */,
            true /* attachToParent = */
        )).apply {
            binding = this
        }.run {
            tvDrop.text = text
            // Force 1 is needed here: selected already equals the loaded value, so the
            // unchanged-state check would otherwise return before any background is applied.
            updateSelection(selected, 1)
        }
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet? = null) {
        // Attributes are read by raw index, so indices 0 to 7 must match the declared order of the
        // DropView styleable. Unset drawables come back null, and unset colors fall back to the
        // two color resources.
        context.obtainStyledAttributes(attrs, R.styleable.DropView).let {
            //线条正常态背景
            normalIconB = it.getDrawable(6)
            //线条选中态背景
            selectedIconB = it.getDrawable(7)
            //文字正常态背景
            normalIconC = it.getDrawable(0)
            //文字选中态背景
            selectedIconC = it.getDrawable(1)
            //文字未选中态颜色
            normalTextColor =
                it.getColor(3, ContextCompat.getColor(context, R.color.color_83BAB0))
            //文字选中态颜色
            selectedTextColor =
                it.getColor(4, ContextCompat.getColor(context, R.color.color_2))
            //文字内容
            text = it.getString(5)
            //是否为选中态
            selected = it.getBoolean(2, false)
            //即时释放TypedArray
            it.recycle()
        }
    }

    /**
     * With force 0, a call that repeats the current state does nothing. Any other force value
     * reapplies the look even when the state is unchanged.
     */
    fun updateSelection(select: Boolean, force: Int = 0) {
        if (0 == force) {
            if (select == this.selected) {
                return
            }
        }
        binding.run {
            this.tvDrop.background = if (select) {
                selectedIconC
            } else {
                normalIconC
            }
            this.ivDropLine.background = if (select) {
                selectedIconB
            } else {
                normalIconB
            }
            this.tvDrop.setTextColor(if (select) {
                selectedTextColor
            } else {
                normalTextColor
            })
            this.root.run {
                this@DropView.selected = select
            }
        }
    }

    fun isDropSelected(): Boolean = selected
}
