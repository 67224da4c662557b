/*
 * Turns on inter-word justification where the platform offers it; below Android 8.0 the text keeps
 * its normal alignment.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose lines are stretched to both edges, for long agreement texts.
 */
class AlignTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LineBreaker exists only from Android 10, so the constant's value 1 is written
            // directly, which lint would flag.
            @Suppress("WrongConstant")
            justificationMode = 1
        }
    }
}
