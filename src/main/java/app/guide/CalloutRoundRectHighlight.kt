package app.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.util.dpToPx
import highlight.HighlightDrawer

/**
 * Rounded-rect highlight extended 16dp left, 28dp up, 15dp right and 10dp down; corner radius 10dp.
 */
class CalloutRoundRectHighlight : HighlightDrawer {
    override fun draw(context: Context, canvas: Canvas, rectF: RectF, scale: Float, paint: Paint) {
        val cornerRadius = dpToPx(context, 10f).toFloat()
        // The growth is uneven: 16dp left, 28dp up, 15dp right. The bottom reuses cornerRadius, so
        // changing the radius also moves the bottom edge.
        val rectF1 = RectF(
            rectF.left - dpToPx(context, 16f),
            rectF.top - dpToPx(context, 28f),
            rectF.right + dpToPx(context, 15f),
            rectF.bottom + cornerRadius
        )
        canvas.drawRoundRect(rectF1, cornerRadius, cornerRadius, paint)
    }
}
