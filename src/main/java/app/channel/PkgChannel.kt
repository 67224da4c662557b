package app.channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The channel written into the package's manifest as the UMENG_CHANNEL meta-data; null when the
 * package has none.
 */
object PkgChannel {

    private const val META_CHANNEL = "UMENG_CHANNEL"

    fun getChannel(context: Context?): String? {
        if (context == null) return null
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(META_CHANNEL)?.toString()
    }
}
