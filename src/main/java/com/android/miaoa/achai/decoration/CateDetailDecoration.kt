/*
 * Sets horizontal padding on every item except position 0, which keeps the zero offsets from the
 * base call. Other items get 15dp on the left only while the BillAdapter has no data, otherwise
 * 35dp left and 22dp right. The paint, weekday format, text and unit helpers and offsetValue are
 * kept here, but getItemOffsets reads none of them.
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
 * 分类明细-装饰
 * */
class CateDetailDecoration : RecyclerView.ItemDecoration() {

    private val textPaint = TextPaint()
    /**
     * SimpleDateFormat keeps mutable state, so this instance must stay on one thread.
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
        // The bounds are relative to the text baseline, so top is usually negative.
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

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
        // A null adapter returns without offsets, and another adapter type throws on the cast.
        val adapter = parent.adapter as BillAdapter? ?: return

        // 第一项不设置间隔
        if (position != 0) {
            // item左右间隔
            if (adapter.getDataSize() <= 0) {
                // 无数据时的间隔
                outRect.set(dpToPx(context, 15f), 0, 0, 0)
            } else {
                outRect.set(dpToPx(context, 35f), 0, dpToPx(context, 22f), 0)
            }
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
