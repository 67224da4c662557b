/*
 * Maps the active network to a small code: getNetworkType tests the transports in
 * NetworkCapabilities and, only for a cellular transport, calls getNetworkTypeFromInfo, which
 * reads the deprecated NetworkInfo subtype to find the generation.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/*
 * The current network as a number: -1 Wi-Fi, -2 Ethernet, 2 to 5 for a 2G to 5G mobile network,
 * 0 for no network or an unknown kind.
 */

fun getNetworkType(context: Context?): Int {
    // A null context, or a service that is not a ConnectivityManager, gives 0, the same code as no
    // network.
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
    return when {
        // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular transports
        // gives -1.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> -1
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> -2
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getNetworkTypeFromInfo(manager)
        else -> 0
    }
}

/**
 * The generation of the active mobile network, read from its subtype.
 */
@Suppress("DEPRECATION")
fun getNetworkTypeFromInfo(manager: ConnectivityManager?): Int {
    // The active network is read again here, so no network at this moment gives 0, and so does a
    // type other than mobile.
    val info = manager?.activeNetworkInfo ?: return 0
    if (info.type != ConnectivityManager.TYPE_MOBILE) return 0
    return when (info.subtype) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> 2
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 3
        // A subtype such as HSPAP gives 3, and LTE or IWLAN gives 4; any subtype not listed falls
        // through to 0.
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> 4
        TelephonyManager.NETWORK_TYPE_NR -> 5
        else -> 0
    }
}
