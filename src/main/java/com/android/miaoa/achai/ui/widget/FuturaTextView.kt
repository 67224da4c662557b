/*
 * A text view that draws with the Futura font loaded from the app's assets instead of the theme's
 * typeface.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FuturaTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The font file is read again for every instance. If the asset is missing, createFromAsset
        // throws and construction fails.
        typeface = Typeface.createFromAsset(context.assets, "fonts/Futura.ttf")
    }
}
