/*
 * Draws a target's highlight as a rounded rectangle grown outward from its bounds. Sizes are given
 * in dp and converted through dpToPx, and the scale argument is not used.
 */
package app.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.util.dpToPx
import highlight.HighlightDrawer

/**
 * Compact focus-rect indent: padding +5dp horizontally, +8dp vertically; corner radius 15dp.
 */
class CompactRoundRectHighlight : HighlightDrawer {
    override fun draw(context: Context, canvas: Canvas, rectF: RectF, scale: Float, paint: Paint) {
        val padding = dpToPx(context, 5f)
        val rd = dpToPx(context, 8f)
        val cornerRadius = dpToPx(context, 15f).toFloat()
        // For example, with padding 15 and rd 24, a target at 100,200,300,260 becomes
        // 85,176,315,284.
        val rectF1 = RectF(
            rectF.left - padding,
            rectF.top - rd,
            rectF.right + padding,
            rectF.bottom + rd,
        )
        canvas.drawRoundRect(rectF1, cornerRadius, cornerRadius, paint)
    }
}
