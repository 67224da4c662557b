/*
 * Draws the target's highlight as a rounded rectangle shrunk inward by dpToPx(4) on every side.
 */
package app.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.util.dpToPx
import highlight.HighlightDrawer

/**
 * Rounded-rect highlight inset 4dp on every side.
 */
class InsetRoundRectHighlight : HighlightDrawer {
    override fun draw(context: Context, canvas: Canvas, rectF: RectF, scale: Float, paint: Paint) {
        val offsetPx = dpToPx(context, 4f).toFloat()
        val rectF1 = RectF(
            rectF.left + offsetPx,
            rectF.top + offsetPx,
            rectF.right - offsetPx,
            rectF.bottom - offsetPx
        )
        // The corner radius is 18 raw pixels, not converted from dp like the inset. For example,
        // an inset of 12 turns 100,200,300,260 into 112,212,288,248.
        canvas.drawRoundRect(rectF1, 18f, 18f, paint)
    }
}
