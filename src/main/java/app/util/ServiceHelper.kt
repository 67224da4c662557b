package app.util

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Starting the app's own services and asking whether one runs.
 */
object ServiceHelper {

    fun isServiceRunning(context: Context, serviceClass: Class<out Service>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        @Suppress("DEPRECATION")
        val services = manager.getRunningServices(Int.MAX_VALUE) ?: return false
        return services.any { it.service.className == serviceClass.name }
    }

    /**
     * From Android O on a foreground service start is used, so the service must call
     * startForeground; a start the system refuses is ignored.
     */
    fun startService(context: Context, serviceClass: Class<out Service>) {
        val intent = Intent(context, serviceClass)
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
