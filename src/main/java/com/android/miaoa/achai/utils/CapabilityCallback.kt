/*
 * Reacts to capability changes on the default network that NetWorkUtil registers. Once a network
 * is validated, it maps the transport to a type code: -1 for Wi-Fi, -2 for Ethernet, or the
 * cellular code from getNetworkTypeFromInfo. For Wi-Fi, Ethernet or a cellular code above 2, it
 * calls NetWorkUtil's listener. The last-notify timestamp lives in NetWorkUtil, so this callback
 * and NetWorkStateReceiver share one 60-second throttle.
 */
package com.android.miaoa.achai.utils

import app.util.getNetworkTypeFromInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import app.util.TimeSync

class CapabilityCallback : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (networkCapabilities
                .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            // Stays 0 for any other transport, which fails the check below, so no notification is
            // sent.
            var type = 0
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = -1
            } else if (networkCapabilities
                    .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            ) {
                // 移动网络
                type = getNetworkTypeFromInfo(NetWorkUtil.getConnectivityManager())
            } else if (networkCapabilities
                    .hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                // 以太网
                type = -2
            }
            // Example: a cellular code of 2 is ignored, while 3 passes and may notify.
            if (type == -1 || type == -2 || type > 2) {
                // 通知调用者
                val ts = TimeSync.currentTime()
                // 一分钟内不重复通知
                if (ts - NetWorkUtil.getLastNotifyTime() < 60000L) {
                    // Example: last notify at 100000 and now 130000 gives 30000 < 60000, so it
                    // returns without moving the timestamp.
                    return
                }
                NetWorkUtil.setLastNotifyTime(ts)
                NetWorkUtil.getListener()?.onChange()
            }
        }
    }
}
