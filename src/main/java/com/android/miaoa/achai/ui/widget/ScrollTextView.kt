/*
 * Draws its text as a single-line marquee that moves right to left. onMeasure copies text, colour
 * and size into textPaint and resets the offset. Each onDraw then draws at measuredWidth minus
 * scrollOffset, advances the offset by scrollSpeed and calls invalidate, so drawing repeats every
 * frame while the view is shown. setScrollMode picks how many pixels the text moves per frame.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView : AppCompatTextView {
    companion object {
        const val MODE_SLOW = 0
        const val MODE_NORMAL = 1
        const val MODE_FAST = 2
    }

    private var text: String? = null
    private var textColor = 0
    private var textSize = 0f
    private var scrollOffset = 0f
    /**
     * Pixels per frame; setScrollMode sets 0.5, 1 or 1.5.
     */
    private var scrollSpeed = 1f
    private val textBounds: Rect = Rect()
    private  val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        isSingleLine = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSingleLine = true
    }

    override fun onDraw(canvas: Canvas) {
        val currentText = getText().toString()
        // Bounds are recomputed only when the text differs from the last copy. Text size is not
        // refreshed here, only in onMeasure.
        if (currentText != text) {
            text = currentText
            textPaint.getTextBounds(currentText, 0, currentText.length, textBounds)
        }
        if (currentTextColor != textColor) {
            textColor = currentTextColor
            textPaint.setColor(textColor)
        }
        val textBaseX = measuredWidth.toFloat()
        val fontMetrics = textPaint.getFontMetrics()
        // Centres the font's top-to-bottom box vertically: for top -20 and bottom 6, offset is 13
        // - 6 = 7, so the baseline sits 7 px below the middle.
        val offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val textBaseY = measuredHeight / 2 + offset
        canvas.drawText(text ?: "", textBaseX - scrollOffset, textBaseY, textPaint)
        scrollOffset += scrollSpeed
        // Restart from the right edge once the text has fully left the view
        if (scrollOffset >= measuredWidth + textBounds.width()) {
            // With width 300 and text width 120 the reset comes at offset 420, where x is -120 and
            // the text's right end reaches the left edge.
            scrollOffset = 0f
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Text, colour and size are captured here. Drawing refreshes the text and colour copies
        // when they change.
        this.text = getText().toString()
        textColor = currentTextColor
        textSize = getTextSize()
        textPaint.setColor(textColor)
        textPaint.setTextSize(textSize)
        textPaint.getTextBounds(this.text, 0, text!!.length, this.textBounds)
        // Setting the offset to the full width puts the first pass at x = 0, so after a measure
        // the text starts at the left edge instead of entering from the right.
        scrollOffset = measuredWidth.toFloat()
    }

    fun setScrollMode(mode: Int) {
        // Any value other than MODE_SLOW or MODE_NORMAL, MODE_FAST included, gives 1.5.
        scrollSpeed = when (mode) {
            MODE_SLOW -> 0.5f
            MODE_NORMAL -> 1f
            else -> 1.5f
        }
    }

}
