/*
 * Infers soft-keyboard show and hide from changes in the window's visible frame height on each
 * global layout pass, and tells a VisibilityListener. The Factory sets the listener before
 * attaching.
 */
package app.ui.callback

import android.app.Activity
import android.graphics.Rect

class KeyboardVisibilityObserver {
    private var listener: VisibilityListener? = null
    private var lastHeight = 0

    fun attach(activity: Activity) {
        val root = activity.window.decorView
        root.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            root.rootView.getWindowVisibleDisplayFrame(r)
            val h = r.height()
            // The first pass only records the baseline height.
            if (lastHeight == 0) { lastHeight = h; return@addOnGlobalLayoutListener }
            if (lastHeight == h) return@addOnGlobalLayoutListener

            // Only changes over 200 pixels count, e.g. 1900 to 1100 means shown; smaller changes
            // keep the old baseline.
            if (lastHeight - h > 200) { // keyboard shown
                listener?.onShow()
                lastHeight = h
            }
            if (h - lastHeight > 200) { // keyboard hidden
                listener?.onDismiss()
                lastHeight = h
            }
        }
    }

    companion object Factory {
        fun create(activity: Activity, listener: VisibilityListener): KeyboardVisibilityObserver {
            val obs = KeyboardVisibilityObserver()
            obs.listener = listener
            obs.attach(activity)
            return obs
        }
    }
}
