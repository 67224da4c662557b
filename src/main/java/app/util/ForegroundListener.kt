package app.util

import android.app.Activity

/**
 * Told by ForegroundMonitor each time one of the app's activities stops.
 */
interface ForegroundListener {
    fun onStopped(activity: Activity?)
}
