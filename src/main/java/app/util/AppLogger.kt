package app.util

import android.util.Log

/**
 * Debug log of the app under one tag, with the subject first: "api_request_param: a=1".
 */
object AppLogger {

    private const val TAG = "Achai"

    fun log(subject: String, message: Any?) {
        Log.d(TAG, "$subject: $message")
    }
}
