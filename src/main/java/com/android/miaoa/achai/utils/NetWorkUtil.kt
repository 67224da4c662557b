/*
 * Holds shared network-change state and registers a watcher suited to the API level: a
 * default-network callback on N and later, or a CONNECTIVITY_ACTION receiver on Lollipop through
 * M. Both watchers notify the single listener, throttled through the shared lastNotifyTime. The
 * connectivity manager is stored only on the N+ path, where CapabilityCallback reads it to get the
 * cellular type.
 */
package com.android.miaoa.achai.utils

import app.util.getNetworkType
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

import app.util.TimeSync
import com.umeng.commonsdk.utils.UMUtils

object NetWorkUtil {

    /**
     * Written by both CapabilityCallback and NetWorkStateReceiver, so a notification from either
     * suppresses the other for 60 seconds.
     */
    private var lastNotifyTime : Long = 0

    /**
     * Stays null below API N, because only the callback path assigns it.
     */
    private var connectivityManager: ConnectivityManager? = null

    private var listener: NetworkChangeListener? = null

    fun getLastNotifyTime(): Long {
        return lastNotifyTime
    }

    fun getConnectivityManager(): ConnectivityManager? {
        return connectivityManager
    }

    fun getListener(): NetworkChangeListener? {
        return listener
    }

    fun setLastNotifyTime(lastNotifyTime: Long) {
        this.lastNotifyTime = lastNotifyTime
    }

        private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return CapabilityCallback()
    }

    fun register(context: Context) {
        try {
            // Non-main processes return without registering anything.
            if (!UMUtils.isMainProgress(context)) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val callback = createNetworkCallback()
                // Assigned before registration so the callback can read it when computing the
                // cellular type.
                connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                connectivityManager?.registerDefaultNetworkCallback(callback)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                context.registerReceiver(NetWorkStateReceiver(), intentFilter)
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, leaving the app to run without a network
            // watcher.
            e.printStackTrace()
        }
    }

    // 定义网络状态变化接口
    interface NetworkChangeListener {
        fun onChange()
    }

    // 注册监听器
    fun setListener(listener: NetworkChangeListener) {
        // Only one listener is held; each call replaces the previous one.
        this.listener = listener
    }

    // 移除监听器
    fun clearListener() {
        this.listener = null
    }

    class NetWorkStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val netWorkType = getNetworkType(context)
            // Uses the same type codes and 60-second throttle as CapabilityCallback, but runs on
            // every connectivity broadcast, with no validation check.
            if (netWorkType == -1 || netWorkType == -2 || netWorkType > 2) {
                val ts = TimeSync.currentTime()
                // 一分钟内不重复通知
                if (ts - getLastNotifyTime() < 60000L) {
                    return
                }
                setLastNotifyTime(ts)
                getListener()?.onChange()
            }
        }
    }
}
