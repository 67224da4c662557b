/*
 * A clickable text span that paints its text in one fixed color and forwards clicks to an optional
 * listener. If no listener is set, a click does nothing.
 */
package app.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(val color: Int) : ClickableSpan() {
    var clickListener: View.OnClickListener? = null

    override fun onClick(widget: View) {
        clickListener?.onClick(widget)
    }

    /**
     * Does not call super, so the default link color and underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
