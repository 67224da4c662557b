/*
 * Sets up the process-wide application object at cold start. It stores itself in a static
 * reference, hooks foreground tracking, and prepares local storage, sound and layout helpers. Only
 * after privacy consent does it start the network listener and the analytics, remote-config, push
 * and ad SDKs. It then tracks a launch event and raises a flag that reports start-up as finished.
 * ConfigListener hands the ad SDK values read back from AppPreferences, including the OAID that
 * the analytics SDK delivers asynchronously.
 */
package com.android.miaoa.achai.base

import app.util.AppPreferences
import app.util.Analytics
import app.util.isSplashDownloadDialogShown
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import app.util.CoilImageLoader
import com.android.miaoa.achai.R
import com.android.miaoa.achai.utils.ChannelUtil
import com.android.miaoa.achai.utils.ForegroundMonitor
import com.android.miaoa.achai.utils.NativeUtil
import com.android.miaoa.achai.utils.NetWorkUtil
import com.android.miaoa.achai.utils.SoundPlayer
import com.igexin.sdk.PushManager
import com.library.adkit.ZTSDK
import com.library.zt.listener.OnConfigListener
import com.evretec.library.recyclerview.AdapterLoadSir
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import dagger.hilt.android.HiltAndroidApp
import me.jessyan.autosize.AutoSizeConfig

@HiltAndroidApp
class AchaiApplication : Hilt_AchaiApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code reached during the rest of start-up can already read the
        // companion's app reference.
        app = this
        registerActivityLifecycleCallbacks(ForegroundMonitor.getInstance().lifecycleCallbacks)
        NativeUtil.init()
        SoundPlayer.loadSound(this)
        MMKV.initialize(this)
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AdapterLoadSir.beginBuilder().commit()
        com.evretec.library.multi.pay.MultiPaySetup.getInstance()
            .setWechatConfig("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            .init(this)
        // Everything in this block runs only when the privacy-agree flag is set; otherwise none of
        // these SDKs or the network listener are started here.
        if (AppPreferences.isPrivacyAgree) {
            NetWorkUtil.register(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Since Android P a WebView data directory cannot be shared between processes.
                // Every process other than the main one, whose name equals the package name,
                // therefore gets its own suffix, before any WebView exists in it.
                val processName = getProcessName(this)
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            val channel = ChannelUtil.getChannelName()
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel)
            UMConfigure.setProcessEvent(true) //支持多进程打点
            UMConfigure.setLogEnabled(false) //设置组件化的Log开关
            MobclickAgent.setCatchUncaughtExceptions(true) //允许采集错误日志
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            //微信平台id
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            PlatformConfig.setWXFileProvider(packageName + ".download.fileProvider")
            // The OAID arrives through a callback, so AppPreferences.oaid keeps its earlier value
            // until the callback runs; a null id is stored as an empty string.
            UMConfigure.getOaid(this) { oaid: String? -> saveOaid(oaid) }

            // 远程配置：开启自动更新
            val remoteConfig = UMRemoteConfig.getInstance()
            remoteConfig.setConfigSettings(
                RemoteConfigSettings.Builder()
                    .setAutoUpdateModeEnabled(true)
                    .build()
            )
            // 加载默认配置
            remoteConfig.setDefaults(R.xml.cloud_config_parms)
            // 抖音相关渠道统一归为 douyin
            val realChannel = if (channel.contains("douyin")) "douyin" else channel
            // The ad SDK gets the collapsed channel, so a channel such as douyin_01 is reported as
            // douyin and other channels pass through unchanged.
            ZTSDK.getInstance().setAppId("YOUR_ZT_APP_ID").setChannel(realChannel).setDebug(false)
                .setAppName("阿柴记账_Android").setConfigListener(ConfigListener())
                .setShowDialog(isSplashDownloadDialogShown())
                .init(this)

            // 个推初始化
            PushManager.getInstance().initialize(this)
        }
        com.evretec.library.imagepreview.ImagePreviewLoader.getInstance().init(CoilImageLoader())
        // 冷启动（Application.onCreate）
        Analytics.trackEvent(
            this,
            "ac_app_launch",
            mapOf(
                "launch_type" to "冷启动",
            ),
        )
        // Set last, so isAppInitialized turns true only once every step above has returned without
        // throwing.
        appInitialized = true
    }

    companion object {
        /**
         * Assigned at the top of onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var app: AchaiApplication

        /**
         * False until onCreate has run whole in this process.
         */
        private var appInitialized = false

        /**
         * True while no activity of the app is started.
         */
        private var inBackground = true

        fun isAppInitialized(): Boolean {
            return appInitialized
        }

        fun setInBackground(inBackground: Boolean) {
            Companion.inBackground = inBackground
        }

        /**
         * Starts as true and changes only through setPrivacyGranted; it is separate from
         * AppPreferences.isPrivacyAgree, which gates the SDK set-up.
         */
        private var privacyGranted = true

        private var fontScale = 0f

        fun isPrivacyGranted(): Boolean {
            return privacyGranted
        }

        fun getFontScale(): Float {
            return fontScale
        }

        fun setPrivacyGranted(privacyGranted: Boolean) {
            Companion.privacyGranted = privacyGranted
        }

        fun setFontScale(fontScale: Float) {
            Companion.fontScale = fontScale
        }

        private fun saveOaid(id: String?) {
            AppPreferences.oaid = id ?: ""
        }
    }

    /**
     * Finds the current process's name by matching its pid against the running app processes. It
     * returns null for a null context, a null process list, no match or any exception.
     */
    private fun getProcessName(context: Context?): String? {
        try {
            if (context == null) {
                return null
            }

            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = am.runningAppProcesses
            if (processes == null) {
                return null
            }

            for (p in processes) {
                if (p.pid == Process.myPid()) {
                    return p.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Each identifier is read from AppPreferences at the moment the ad SDK asks, so values saved
     * later, such as the OAID, are picked up.
     */
    class ConfigListener : OnConfigListener {
        override fun getOaid(): String {
            return AppPreferences.oaid
        }

        override fun getUniqueId(): String {
            return AppPreferences.user.showId
        }

        override fun getUserId(): String {
            return AppPreferences.userId.toString()
        }

        /**
         * Enabled only for a positive user id; 0 or a negative id turns jumping off.
         */
        override fun onJumpEnable(): Boolean {
            return AppPreferences.userId > 0L
        }
    }
}
