/*
 * Draws the highlight as a rounded rectangle grown outward from the target by dpToPx(12) on the
 * left and right and dpToPx(6) above and below. The scale argument is ignored.
 */
package app.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.util.dpToPx
import highlight.HighlightDrawer

/**
 * Wide focus-rect indent: padding +12dp horizontally, +6dp vertically; corner radius 10dp.
 */
class WideRoundRectHighlight : HighlightDrawer {
    override fun draw(context: Context, canvas: Canvas, rectF: RectF, scale: Float, paint: Paint) {
        val padding = dpToPx(context, 12f)
        val rd = dpToPx(context, 6f)

        val cornerRadius = dpToPx(context, 10f).toFloat()

        // For example, with padding 36 and rd 18, a target at 100,200,300,260 becomes
        // 64,182,336,278.
        val rectF1 = RectF(
            rectF.left - padding,
            rectF.top - rd,
            rectF.right + padding,
            rectF.bottom + rd,
        )

        canvas.drawRoundRect(rectF1, cornerRadius, cornerRadius, paint)
    }
}
