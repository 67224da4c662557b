/*
 * Shows a fixed number of password slots instead of the typed text: a filled drawable marks each
 * entered character and an empty drawable marks each remaining slot. The constructor reads the
 * slot count and both drawables from attributes, then forces single-line password input with the
 * cursor hidden. onDraw spreads the slots evenly across the view width.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.android.miaoa.achai.R

class PasswordEditText : AppCompatEditText {

    /**
     * Number of slots, read from attribute index 2 and defaulting to 6; text longer than this
     * still fills only this many slots.
     */
    private var maxLength = 6

    private var emptyDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null

    private var charWidth = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(context, attrs)
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        isCursorVisible = false
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
        maxLength = typedArray.getInt(2, 6)
        val emptyDrawableId = typedArray.getResourceId(1, -1)
        val filledDrawableId = typedArray.getResourceId(0, -1)

        // A missing drawable attribute leaves its field null, and slots of that kind are then not
        // drawn.
        emptyDrawable = if (emptyDrawableId != -1) context.getDrawable(emptyDrawableId) else null
        filledDrawable = if (filledDrawableId != -1) context.getDrawable(filledDrawableId) else null

        typedArray.recycle()
    }

    /**
     * super.onDraw is not called, so only the slot drawables appear.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        val textLength = text?.length ?: 0
        val validLength = if (textLength > maxLength) maxLength else textLength

        // Example: a 600px width with 6 slots gives 100px each. Slot i is centered at charWidth *
        // (i - 0.5), so slot 1 is at 50px and slot 6 at 550px; with 3 characters, slots 1 to 3 are
        // filled.
        charWidth = width / maxLength

        for (i in maxLength downTo 1) {
            if (i <= validLength) {
                filledDrawable?.let { drawable ->
                    drawable.setBounds(
                        Rect(
                            (charWidth * (i - 0.5) - drawable.intrinsicWidth / 2).toInt(),
                            0,
                            (charWidth * (i - 0.5) + drawable.intrinsicWidth / 2).toInt(),
                            drawable.intrinsicHeight
                        )
                    )
                    drawable.draw(canvas)
                }
            } else {
                emptyDrawable?.let { drawable ->
                    drawable.setBounds(
                        Rect(
                            (charWidth * (i - 0.5) - drawable.intrinsicWidth / 2).toInt(),
                            0,
                            (charWidth * (i - 0.5) + drawable.intrinsicWidth / 2).toInt(),
                            drawable.intrinsicHeight
                        )
                    )
                    drawable.draw(canvas)
                }
            }
        }
    }
}
