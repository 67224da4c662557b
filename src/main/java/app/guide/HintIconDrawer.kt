/*
 * Draws a hint icon drawable stretched to fill the target rectangle. The paint and scale it is
 * given are ignored.
 */
package app.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import highlight.HighlightDrawer

class HintIconDrawer : HighlightDrawer {
    override fun draw(context: Context, canvas: Canvas, rectF: RectF, scale: Float, paint: Paint) {
        val hintIcon = ContextCompat.getDrawable(context, R.mipmap.ic_hint_withe)
        // The float edges are truncated by toInt, so an edge at 10.7 becomes 10.
        val left = rectF.left.toInt()
        val top = rectF.top.toInt()
        val right = rectF.right.toInt()
        val bottom = rectF.bottom.toInt()
        // If the drawable cannot be loaded, the ?. calls skip both setting bounds and drawing.
        hintIcon?.setBounds(left, top, right, bottom)
        hintIcon?.draw(canvas)
    }
}
