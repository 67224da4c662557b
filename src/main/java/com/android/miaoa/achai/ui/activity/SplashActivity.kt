/*
 * Decides where an app launch leads and shows a splash ad on the way there. onCreate lays out the
 * screen and calls handleLaunchIntent, which works out the launch type from the STATUS extra or
 * the intent action, logs the launch, and then either routes at once (login, bill import, VIP
 * users, warm start with no splash due) or calls startShowAd. Ad callbacks end in finishAfterAd,
 * which sets adFinished but only moves on while the activity is resumed; otherwise onResume calls
 * it again later. navigateNext picks the target: on a warm start it opens the module directly, and
 * on a cold start it goes through MainActivity.
 */
package com.android.miaoa.achai.ui.activity

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.util.getRealScreenHeight
import app.util.getScreenWidth
import app.util.getSplashRequestIntervalMillis
import app.util.getStatusBarHeight
import app.util.isHotStartTimeout
import app.util.isSplashHotZoneEnabled
import app.util.AppUtils
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.databinding.ActivitySplashBinding
import com.android.miaoa.achai.ui.activity.user.LoginActivity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.utils.ForegroundMonitor
import com.android.miaoa.achai.viewmodel.activity.SplashViewModel
import com.library.adkit.ZTSDK
import com.library.ad.AdType
import com.library.ad.PlacementParams
import com.library.ad.SplashAd
import com.library.zt.ad.listener.SplashAdListener
import com.library.zt.ad.listener.SplashAgentListener
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), CancelAdapt {
    /**
     * Inflated in onCreate before handleLaunchIntent runs, so the intercept setup and the ad views
     * in startShowAd can use it.
     */
    lateinit var binding: ActivitySplashBinding

    /**
     * 启动类型
     */
    private var launchType: Int = 0

    /**
     * 唤起模块
     */
    private var clazz: String? = null
    /**
     * Module data that travels with clazz: filled from the deep-link query, or from the JSON extra
     * for push and widget launches, and handed on to the next screen.
     */
    private var json: String? = null

    /**
     * VIP信息
     */
    private var hasVip = false

    /**
     * 是否跳转广告，已关闭
     */
    private var adFinished = false

    /**
     * 是否已在前台
     */
    private var resumed = false

    /**
     * 广告
     */
    private var splashAd: SplashAd? = null

    /**
     * ViewModel
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * 应用是否已经初始化完成（否则是重绘启动）
     */
    private var appInitialized = true

    /**
     * 是否为热启动
     */
    private var warmStart = true

    /**
     * 是否跳转至主Activity
     */
    private var isMainEntry = true

    /**
     * Each early branch calls finish and returns, so nothing below it runs. Example: launch(ctx)
     * with defaults puts STATUS "4", the action checks are skipped, the way falls to the last
     * label, and a logged-in non-VIP user on a cold start reaches startShowAd.
     */
    private fun handleLaunchIntent(savedInstanceState: Bundle?) {
        // Analytics is set up only after the user has agreed to the privacy terms, and only if it
        // is not set up already.
        if (!UMConfigure.isInit && AppPreferences.isPrivacyAgree) {
            UMConfigure.init(applicationContext, UMConfigure.DEVICE_TYPE_PHONE, "")
        }
        // Both flags are read before any routing; warmStart picks the analytics label and decides
        // whether navigation goes through MainActivity.
        appInitialized = AchaiApplication.isAppInitialized()
        warmStart = ForegroundMonitor.isActivityCreated()
        // A missing or non-numeric STATUS yields 0, which lets the intent action set the type
        // below.
        launchType = runCatching {
            intent.getStringExtra("STATUS")?.toIntOrNull()
        }.getOrNull() ?: 0
        var intentUri: Uri? = null
        if (launchType == 0) {
            // With no STATUS given, a VIEW intent with scheme achai becomes a deep link carrying
            // page and json query values, other schemes count as a file to import, and a SEND
            // intent with a stream extra is also an import.
            when (intent.action) {
                Intent.ACTION_VIEW -> {
                    when (intent.scheme) {
                        "achai" -> {
                            launchType = 1
                            val data = intent.data
                            clazz = data?.getQueryParameter("page")
                            json = data?.getQueryParameter("json")
                        }
                        "um.UMENG_APP_KEY" -> {
                            launchType = 1
                        }
                        else -> {
                            launchType = 3
                            intentUri = intent.data
                        }
                    }
                }
                Intent.ACTION_SEND -> {
                    intent.extras?.also {
                        if (it.containsKey(Intent.EXTRA_STREAM)) {
                            launchType = 3
                            intentUri = it.get(Intent.EXTRA_STREAM) as Uri?
                        }
                    }
                }
            }
        }
        // When this is false on a warm start, the ad is skipped further down.
        val needSplash = isHotStartTimeout(false)
        // A plain launch on top of an existing task with no splash due just closes this screen and
        // leaves the task as it was.
        if (launchType == 0 && !isTaskRoot && !needSplash && warmStart) {
            finish()
            return
        }
        val currentUser = AppPreferences.user
        val userId = currentUser.id
        val isVip = currentUser.isVip()
        val many = when {
            warmStart -> if (needSplash) "热启动超时" else "热启动未超时"
            appInitialized -> "冷启动"
            else -> "重绘启动"
        }
        val way = when (launchType) {
            1 -> "DeepLink"
            2 -> "小组件"
            3 -> "账单导入"
            5 -> "推送"
            else -> "其他"
        }
        Analytics.trackEvent(this@SplashActivity, "ac_app_launch", mapOf("launch_type" to many, "launch_way" to way))
        // 刷新配置
        ZTSDK.refreshConfig()
        // 检查上传安装激活
        if (AppPreferences.isPrivacyAgree && !AppPreferences.isUploadStartApp && DateUtil.getDaysAgo(
                currentUser.createDate
            ) <= 1
        ) viewModel.activate()
        // A user id of 0 or less hands over to login; by this point the launch has already been
        // logged and activation checked.
        if (userId <= 0) {
            LoginActivity.start(this)
            finish()
            return
        }
        // Push and widget launches read their target from the CLAZZ and JSON extras, which
        // launch() adds only when they are non-empty, so absent values stay null.
        if (launchType == 5) {
            // 通知模块
            clazz = intent.getStringExtra("CLAZZ")
            json = intent.getStringExtra("JSON")
        } else if (launchType == 3) {
            // 导入账单
            if (intentUri == null) {
                // A failed import shows a toast and, on a cold start, opens MainActivity at
                // position 0 so some screen remains; the splash closes either way.
                ToastUtil.showToastRes(this, R.string.file_acquisition_failed_hint)
                if (!warmStart) MainActivity.startWithPosition(this, 0)
            }
            finish()
            return
        } else if (launchType == 2) {
            // 小部件
            clazz = intent.getStringExtra("CLAZZ")
            json = intent.getStringExtra("JSON")
            // A widget can turn off the MainActivity route with IS_MAIN false or ask for the VIP
            // screen first with HAS_VIP.
            isMainEntry = intent.getBooleanExtra("IS_MAIN", true)
            hasVip = intent.getBooleanExtra("HAS_VIP", false)
            Analytics.trackEvent(
                this@SplashActivity,
                "ac_widget_use",
                mapOf("widget_name" to "${intent.getStringExtra("APP_WIDGET_NAME")}")
            )
        }
        // VIP users never see the ad, and passing true also skips the VIP screen redirect in
        // navigateNext.
        if (isVip) {
            // 会员跳转功能模块
            navigateNext(true)
            finish()
            return
        }
        // Same targets as the warm branch of navigateNext, used when no splash is due.
        if (!needSplash && warmStart) {
            // 热启动未超时，不展示广告直接跳转
            if (hasVip) {
                VipActivity.start(this@SplashActivity, if (launchType == 2) "小组件" else "")
            } else {
                AppUtils.launchModuleByName(this@SplashActivity, clazz, json)
            }
            finish()
            return
        }
        binding.splashLayout.setIntercept(isSplashHotZoneEnabled(), binding.tvFloat, binding.skipView)
        startShowAd()
    }

    /**
     * 关闭当前页面进入下一页面
     */
    private fun finishAfterAd() {
        // Once finishing, later ad callbacks and resumes do nothing, so navigation happens at most
        // once.
        if (isFinishing) return
        adFinished = true
        // adFinished is set first so that, if the screen is in the background (for example after
        // an ad click opened another screen), onResume calls this again and navigation waits until
        // then.
        if (!resumed) return
        ZTSDK.uploadAd()
        navigateNext()
        finish()
    }

    /**
     * 跳转下一个页面
     * @param isVip 是否跳过会员
     */
    private fun navigateNext(isVip: Boolean = false) {
        // On a warm start nothing goes through MainActivity: either the VIP screen or the target
        // module is opened, and other launch types open nothing before the splash closes.
        if (warmStart) {
            if (!isVip && hasVip) {
                VipActivity.start(
                    this@SplashActivity, if (launchType == 2) "小组件" else ""
                )
            } else {
                when (launchType) {
                    1, 2, 5 -> AppUtils.launchModuleByName(this@SplashActivity, clazz, json)
                }
            }
            return
        }
        // Example: a cold widget launch with HAS_VIP true starts MainActivity with VipActivity's
        // class name and a json whose SOURCE is the widget label.
        if (!isVip && hasVip) {
            MainActivity.startWithClass(
                this@SplashActivity,
                VipActivity::class.java.name,
                json = "{\"SOURCE\":\"${if (launchType == 2) "小组件" else ""}\"}"
            )
        } else if (clazz != MainActivity::class.java.name && isMainEntry) {
            // Reached when clazz differs from MainActivity's name and isMainEntry is true, which
            // includes a null clazz; MainActivity receives clazz and json to forward.
            MainActivity.startWithClass(this, clazz, json)
        } else {
            // Reached only when clazz names MainActivity or isMainEntry is false; if
            // launchModuleByName returns false, MainActivity opens at position 0 instead.
            when (launchType) {
                1, 2, 5 -> {
                    if (!AppUtils.launchModuleByName(this@SplashActivity, clazz, json)) {
                        MainActivity.startWithPosition(this@SplashActivity, 0)
                    }
                }
                else -> MainActivity.startWithPosition(this@SplashActivity, 0)
            }
        }
    }

    /**
     * 显示开屏广告
     */
    private fun startShowAd() {
        // Main.immediate runs the block at once when already on the main thread, as it is when
        // called from onCreate.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            // Marks the ad as done before opening the page, so that coming back to this screen
            // lets onResume continue navigation; an empty url does nothing.
            fun openUrl(activity: SplashActivity, url: String, json: String?) {
                try {
                    if (url.isNotEmpty()) {
                        activity.adFinished = true
                        WebViewActivity.start(activity, url, json)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The ad fills the splash layout at the screen width and real screen height, uses the
            // skip and float views, and takes its timeout from getSplashRequestIntervalMillis.
            splashAd = SplashAd(
                PlacementParams()
                    .setPage("KP")
                    .setLocation("KP")
                    .setSingle(false)
                    .setContainer(binding.splashLayout)
                    .setSkipView(binding.skipView)
                    .setFloatView(binding.tvFloat)
                    .setViewSize(getScreenWidth(this@SplashActivity), getRealScreenHeight(this@SplashActivity))
                    .setTimeout(getSplashRequestIntervalMillis()),
                object : SplashAdListener {
                    override fun onAdShow() {}

                    // Render failure, skip and close all end in finishAfterAd, so any one of them
                    // leads on to the next screen.
                    override fun onRenderFail() {
                        finishAfterAd()
                    }

                    override fun onAdSkip() {
                        finishAfterAd()
                    }

                    override fun onAdClose() {
                        finishAfterAd()
                    }

                    override fun onAdExposure() {}

                    // Writes the tick value into the skip label; it is ignored once finishing, and
                    // any exception from the view is only printed.
                    override fun onAdTick(millisUntilFinished: Int) {
                        if (isFinishing) return
                        try {
                            binding.skipView.text = String.format("跳过 %d", millisUntilFinished)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A click only marks the ad as done; navigation follows when the activity is
                    // next resumed.
                    override fun onAdClicked() {
                        adFinished = true
                    }
                }
            )
            // Every agent callback is left empty; the config listener is the one that acts, by
            // opening a URL in WebViewActivity.
            splashAd?.setAgentListener(object : SplashAgentListener() {
                override fun onLoadStart(adType: AdType) {}

                override fun onLoadFail(adType: AdType, code: Int, message: String?) {}

                override fun onFail(code: Int, message: String?) {}

                override fun onLoadSuccess(adType: AdType) {}

                override fun onRenderFail(
                    adType: AdType, code: Int, subCode: String?
                ) {
                }

                override fun onOverTime() {}

                override fun onShow(adType: AdType) {}

                override fun onNotShow() {}

                override fun onClicked(adType: AdType) {}

                override fun onAdClose(adType: AdType) {}

                override fun onLoadTime(adType: AdType, timeMills: Long) {}

                override fun onSkip(adType: AdType) {}
            })?.setConfigListener { url: String, json: String? ->
                openUrl(this@SplashActivity, url, json)
            }?.loadAd(this@SplashActivity)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations turns off the transition when this screen closes.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the status bar; the space view below is enlarged to keep
        // content clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // The layout's WebView is used here to read the default user agent string into
        // preferences.
        AppPreferences.userAgent = binding.webView.settings.userAgentString
        val root = binding.root
        // 为状态栏留出空间
        val statusBarHeight = getStatusBarHeight(this)
        val spaceView = binding.spaceView
        val layoutParams = spaceView.layoutParams
        val height = layoutParams.height
        // Negative heights are MATCH_PARENT or WRAP_CONTENT and are left alone; a fixed 48px
        // height with a 24px status bar becomes 72px, and the top padding also grows by 24px.
        if (height >= 0) {
            layoutParams.height = height + statusBarHeight
            spaceView.layoutParams = layoutParams
        }
        spaceView.setPadding(
            spaceView.paddingLeft,
            spaceView.paddingTop + statusBarHeight,
            spaceView.paddingRight,
            spaceView.paddingBottom
        )
        setContentView(root)
        // Runs after setContentView because handleLaunchIntent uses binding views or may finish at
        // once.
        handleLaunchIntent(savedInstanceState)
    }

    override fun onDestroy() {
        // 销毁广告
        splashAd?.destroy()
        splashAd = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is consumed, so the user cannot leave the splash with it.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, finishAfterAd only records adFinished and leaves navigation to onResume.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Completes a navigation that was put off while the activity was in the background.
        if (adFinished) finishAfterAd()
    }

    companion object {
        /**
         * 启动
         * @param context 上下文
         * @param status 0无任何接入方式，1 Deeplink，2 小部件
         * @param clazz 模块名称
         * @param json 数据
         */
        fun launch(context: Context?, status: Int = 4, clazz: String? = null, json: String? = null) {
            // A null context starts nothing. STATUS is stored as a string because
            // handleLaunchIntent reads it back with getStringExtra and parses it.
            if (context == null) return
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("STATUS", status.toString())
            if (!clazz.isNullOrEmpty()) intent.putExtra("CLAZZ", clazz)
            if (!json.isNullOrEmpty()) intent.putExtra("JSON", json)
            // A push service is no activity: it can only open a screen in a task of its own.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
