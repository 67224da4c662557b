package app.util

import android.view.View
import com.android.miaoa.achai.utils.SoundPlayer

/**
 * A click listener for keyboard keys and buttons that plays the key click sound (when the sound
 * effect setting is on) before running the action.
 */
fun clickListenerOf(action: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener { view ->
        SoundPlayer.playClickSound()
        action(view)
    }
}

/**
 * Runs onClick for a tap, but a tap within intervalMillis of the last accepted one runs onIgnored
 * instead. For example, with 500 ms, taps at 0, 300 and 600 ms run onClick, onIgnored, onClick.
 */
fun View.throttleClick(intervalMillis: Long, onIgnored: (View) -> Unit, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) {
            onIgnored(view)
        } else {
            lastClickTime = now
            onClick(view)
        }
    }
}
