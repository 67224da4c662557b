/*
 * Tracks whether the app is in the foreground from Activity lifecycle events and decides when to
 * show the splash ad or the password screen; lifecycleCallbacks must be registered with the
 * Application for any state to change. startedCount's moves to zero and back to one mark leaving
 * and re-entering the foreground. createdCount counts live non-splash activities. splashActive and
 * passwordCheckNeeded link the two flows: destroying a tracked splash opens the password screen
 * the first time, or after two minutes in the background. All state sits in the single getInstance
 * object that the companion accessors read.
 */
package com.android.miaoa.achai.utils

import app.util.ForegroundListener
import app.util.AppPreferences
import app.util.Analytics
import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.util.AppUtils
import app.util.WidgetUtils

import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.ui.activity.SplashActivity
import com.android.miaoa.achai.ui.activity.password.PasswordInputActivity
import com.android.miaoa.achai.ui.activity.user.LoginActivity

import java.util.concurrent.atomic.AtomicInteger

class ForegroundMonitor {

    companion object {
        @Volatile
        private var instance: ForegroundMonitor? = null

        fun getInstance(): ForegroundMonitor {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ForegroundMonitor()
                    }
                }
            }
            return instance!!
        }

        fun isActivityCreated(): Boolean {
            // Splash activities are never counted, so this is false while only a splash exists.
            return getInstance().createdCount.get() > 0
        }

        fun isForeground(): Boolean {
            return getInstance().foreground
        }

        fun getLastBackgroundTime(): Long {
            return getInstance().lastBackgroundTime
        }

        /**
         * True from the splash screen's creation on a cold or hot start until it is destroyed.
         */
        fun isSplashActivityShowing(): Boolean {
            return getInstance().splashActive
        }
    }

    private var lastBackgroundTime: Long = 0
    private var splashActive = false
    /**
     * Starts true so the very first activity start is not treated as a hot start.
     */
    private var foreground = true
    private val startedCount: AtomicInteger = AtomicInteger(0)
    private val createdCount: AtomicInteger = AtomicInteger(0)
    private val listeners: MutableList<ForegroundListener> by lazy { mutableListOf() }
    private var passwordCheckNeeded = true
    /**
     * 2 × 60 × 1000 = 120000 ms, the background time after which the password is asked again.
     */
    private val timeoutMillis = 2 * 60 * 1000L

    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    /**
     * Runs on every activity stop, not only when the app goes to the background.
     */
    fun notifyListeners(activity: Activity?) {
        listeners.forEach { it.onStopped(activity) }
    }

    fun removeListener(listener: ForegroundListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is SplashActivity) {
                createdCount.incrementAndGet()
            } else if (passwordCheckNeeded || !foreground) {
                splashActive = true
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
            // Only the transition from 0 to 1 started activities counts as entering the
            // foreground.
            if (startedCount.get() == 1) {
                AchaiApplication.setInBackground(false)
                // foreground is false only after a stop brought the count to zero, so this branch
                // is a hot start.
                if (!foreground) {
                    foreground = true

                    Analytics.trackEvent(activity, "ac_app_launch", mapOf("launch_type" to "热启动"))
                    // Splash and login screens skip both the ad and the password checks.
                    if (activity is SplashActivity || activity is LoginActivity) {
                        return
                    }

                    if (AppUtils.canShowAd(activity, true)) {
                        // Set before launching so that the splash's destruction runs the password
                        // logic in onActivityDestroyed.
                        splashActive = true
                        if (KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(activity)
                        }
                        SplashActivity.launch(activity)
                    } else if (AppPreferences.isVip && AppPreferences.passwordNumber.isNotEmpty() && System.currentTimeMillis() - lastBackgroundTime > timeoutMillis) {
                        PasswordInputActivity.start(activity, 3)
                    }
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
            // Zero started activities means nothing is visible, so the background time is recorded
            // and widgets are refreshed.
            if (startedCount.get() == 0) {
                foreground = false
                lastBackgroundTime = System.currentTimeMillis()
                WidgetUtils.updateAllWidgets(activity)
            }
            notifyListeners(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            val isSplashActivity = activity is SplashActivity
            if (!isSplashActivity) {
                createdCount.decrementAndGet()
            }

            // Only a splash flagged in onActivityCreated or in the hot-start path reaches this.
            if (splashActive && isSplashActivity) {
                splashActive = false
                if (AppPreferences.isVip && AppPreferences.passwordNumber.isNotEmpty()) {
                    if (passwordCheckNeeded) {
                        // Cleared so the unconditional prompt happens once; later splashes need
                        // the two-minute timeout.
                        passwordCheckNeeded = false
                        PasswordInputActivity.start(activity, 3)
                    } else if (System.currentTimeMillis() - lastBackgroundTime > timeoutMillis) {
                        // 弹出密码输入框
                        PasswordInputActivity.start(activity, 3)
                    }
                } else {
                    // Without VIP or a password, the first-time check is dropped, so a password
                    // set later is asked only after a two-minute background.
                    passwordCheckNeeded = false
                }
            }
        }

    }
}
