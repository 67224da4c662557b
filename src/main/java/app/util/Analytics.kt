package app.util

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Reports user actions to the analytics service (Umeng). Null values are sent as empty strings.
 */
object Analytics {

    fun trackEvent(context: Context?, eventId: String, params: Map<String, Any?> = emptyMap()) {
        if (context == null) return
        val values = HashMap<String, Any>()
        for ((key, value) in params) {
            values[key] = value ?: ""
        }
        MobclickAgent.onEventObject(context.applicationContext ?: context, eventId, values)
    }
}
