package app.util

import android.content.Context
import android.text.TextPaint

/**
 * The largest text size in sp, from maxSp down to minSp in steps of 1, at which the text fits in
 * maxWidthPx on one line; minSp when even that is too wide.
 */
fun fitTextSize(context: Context, text: CharSequence?, maxWidthPx: Int, maxSp: Int, minSp: Int): Float {
    if (text.isNullOrEmpty()) return maxSp.toFloat()
    val paint = TextPaint()
    var size = maxSp
    while (size > minSp) {
        paint.textSize = spToPx(context, size.toFloat())
        if (paint.measureText(text, 0, text.length) <= maxWidthPx) break
        size--
    }
    return size.toFloat()
}

@JvmName("fitTextSizeExt")
fun Context.fitTextSize(text: CharSequence?, maxWidthPx: Int, maxSp: Int, minSp: Int): Float =
    fitTextSize(this, text, maxWidthPx, maxSp, minSp)
