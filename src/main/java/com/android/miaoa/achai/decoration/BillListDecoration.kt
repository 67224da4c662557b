/*
 * Sets only horizontal item padding: position 0 gets 14dp on its right and none on its left, and
 * every other item gets 15dp on both sides. The paint, weekday format, text and unit helpers and
 * offsetValue are held here, but getItemOffsets reads none of them.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.adapter.BillAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *  账单，列表样式-分割线
 * */
class BillListDecoration : RecyclerView.ItemDecoration() {


    private val textPaint = TextPaint()
    /**
     * Pattern EE gives an abbreviated weekday name in the Chinese locale. SimpleDateFormat keeps
     * mutable state, so this instance must not be shared across threads.
     */
    private val weekdayFormat = SimpleDateFormat("EE", Locale.CHINA)

    private var offsetValue: Int = 0

    init {
        textPaint.apply {
            isFakeBoldText = true
            color = Color.parseColor("#989898")
        }
    }

    /**
     * 获取文本的尺寸边界
     */
    private fun measureTextBounds(
        paint: Paint,
        text: String
    ): Rect {
        // The bounds are measured relative to the text baseline, so top is usually negative.
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

    /**
     * Unlike dp, sp values also scale with the user's font size setting.
     */
    private fun spToPixels(context: Context, sp: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            metrics
        )
    }

    /**
     * Returns the unrounded float, while the offsets below use dpToPx instead.
     */
    fun dpToPixels(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val context = view.context
        val position = parent.getChildAdapterPosition(view)
        // A null adapter returns without offsets, and any adapter other than BillAdapter throws on
        // the cast.
        val adapter = parent.adapter as BillAdapter? ?: return

        if (position == 0) {
            // 第一项处理与右侧的间隔
            outRect.set(0, 0, dpToPx(context, 14f), 0)
        } else {
            // item左右间隔
            outRect.set(dpToPx(context, 15f), 0, dpToPx(context, 15f), 0)
        }
    }

    /**
     * offsetValue is only stored and returned through this pair.
     */
    fun getOffsetValue(): Int = offsetValue
    fun setOffsetValue(value: Int) {
        this.offsetValue = value
    }
}
