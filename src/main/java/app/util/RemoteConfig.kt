package app.util

import com.android.miaoa.achai.entity.QQNumber
import com.android.miaoa.achai.utils.ForegroundMonitor
import com.umeng.cconfig.UMRemoteConfig

/*
 * Settings the server can change without an update (Umeng remote config). The defaults come from
 * res/xml/cloud_config_parms.xml, which the Application hands to UMRemoteConfig; a key that is
 * missing or does not parse gives the fallback written here.
 */

private fun configValue(key: String): String? {
    return runCatching { UMRemoteConfig.getInstance().getConfigValue(key) }.getOrNull()?.trim()
}

private fun configLong(key: String, fallback: Long): Long = configValue(key)?.toLongOrNull() ?: fallback

private fun configInt(key: String, fallback: Int): Int = configValue(key)?.toIntOrNull() ?: fallback

private fun configBoolean(key: String, fallback: Boolean): Boolean {
    return when (configValue(key)?.lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> fallback
    }
}

/**
 * How long the splash screen waits for its ad before going on.
 */
fun getSplashRequestIntervalMillis(): Long = configLong("splash_request_interval_millis", 3000L)

/**
 * True when the app has been in the background at least hot_start_timeout_millis, so a hot start
 * shows the splash screen again. Before the app has ever gone to the background the answer is
 * whenNeverInBackground.
 */
fun isHotStartTimeout(whenNeverInBackground: Boolean): Boolean {
    val lastBackgroundTime = ForegroundMonitor.getLastBackgroundTime()
    if (lastBackgroundTime <= 0L) return whenNeverInBackground
    return System.currentTimeMillis() - lastBackgroundTime >= configLong("hot_start_timeout_millis", 60000L)
}

/**
 * The least time between two splash ads on hot starts.
 */
fun getSplashAdIntervalMillis(): Long = configLong("splash_ad_interval_millis", 60000L)

fun isHotSplashEnabled(): Boolean = configBoolean("hot_splash_enabled", false)

fun isSplashHotZoneEnabled(): Boolean = configBoolean("splash_hot_zone_enabled", false)

fun isSplashDownloadDialogShown(): Boolean = configBoolean("splash_download_dialog_shown", true)

/**
 * Days after sign-up before the app asks for a store rating.
 */
fun getEvaluateDay(): Int = configInt("evaluate_day", 3)

/**
 * How many times a day the automatic-bookkeeping reminder may be shown.
 */
fun getAutoBillRemindCount(): Int = configInt("auto_bill_remind_count", 3)

/**
 * The feedback page opened from the Mine screen.
 */
fun getUserFeedback(): String = configValue("user_feedback") ?: ""

/**
 * The QQ group, stored as {"number": "...", "key": "..."}; empty fields when unset.
 */
fun getQqNumber(): QQNumber {
    val value = configValue("qq_number")
    return JsonUtils.fromJson(value, QQNumber::class.java) ?: QQNumber("", "")
}
