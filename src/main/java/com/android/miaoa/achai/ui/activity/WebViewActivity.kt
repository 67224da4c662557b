/*
 * Hosts an H5 page in a WebView, first turning an optional JSON extra into request parameters and
 * then loading the URL by GET or POST. Each JSON key becomes a key=value pair. Placeholder values
 * are swapped for user, device or app data, and a running sign string collects the pairs so that a
 * later "sign" entry can hash what came before it. Lifecycle callbacks forward start, resume,
 * pause and stop events to the page and switch JavaScript on and off, while the send* methods
 * answer the page through global JS functions. File uploads pass through two launchers in turn:
 * permissionLauncher first, then the system content chooser, whose result goes to the stored
 * filePathCallback.
 */
package com.android.miaoa.achai.ui.activity

import app.util.AppPreferences
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.web.bridge.JsBridge
import app.ui.callback.ConfirmCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.databinding.ActivityWebViewBinding
import com.android.miaoa.achai.utils.ChannelUtil
import com.android.miaoa.achai.utils.HashUtils
import com.android.miaoa.achai.viewmodel.WebViewModel
import dagger.hilt.android.AndroidEntryPoint
import network.HeaderInterceptor
import org.json.JSONObject
import app.util.getNetworkType
import app.util.getRealScreenHeight
import app.util.getScreenWidth
import app.util.getStatusBarHeight
import app.util.ToastUtil
import app.util.DateUtil
import app.util.TimeSync
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * H5
 */
@AndroidEntryPoint
class WebViewActivity: Hilt_WebViewActivity<ActivityWebViewBinding>() {
    //状态栏高度
    private var statusBarHeight = 0
    //布局高度
    private var rootHeight = 0
    //上次可见区域的高度
    private var lastVisibleHeight = 0
    /**
     * Used here only to download an APK after the user confirms the download dialog.
     */
    val viewModel by viewModels<WebViewModel>()
    /**
     * Given this activity in initView2 before the page loads, and has its onDestroy called last in
     * onDestroy.
     */
    private val jsBridge: JsBridge = JsBridge()
    /**
     * Set by onShowFileChooser and answered by one of the two launchers with a URI array or null;
     * it is not cleared afterwards.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var acceptType: String = ""

    override fun initView2(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("URL")
        // With no URL there is nothing to load, so the activity closes before any WebView setup.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        //拼接URL
        var httpMethod = "GET"
        // params gets only the pairs meant for the URL or POST body, while sign further down gets
        // every pair, including those kept out of the URL.
        var params = ""
        val jsonParams = intent.getStringExtra("JSON")
        if (!jsonParams.isNullOrEmpty()) {
            try {
                val user = AppPreferences.user
                val json = JSONObject(jsonParams)
                var sign = ""
                // The order of the keys decides the sign string, because each pair is appended as
                // it is read.
                val keys = json.keys()!!
                while (keys.hasNext()) {
                    try {
                        val key = keys.next()
                        var value = json[key]
                        // The "method" key only chooses GET or POST and never enters params or
                        // sign. A non-string value fails the cast, and the inner catch skips the
                        // key, leaving GET.
                        if (key == "method") {
                            httpMethod = (value ?: "GET") as String
                            continue
                        }

                        var encode = true
                        // The object form, such as {"isUrlParam":false,"value":"x"}, keeps the
                        // pair out of the URL but still adds it to sign. The unwrapped string is
                        // not matched against the placeholder names below, and a missing "value"
                        // becomes "".
                        if (value is JSONObject){
                            //是否构建到URL中
                            encode = if (value.has("isUrlParam")) value.getBoolean("isUrlParam") else true
                            //值重新获取
                            value = if (value.has("value")) value.getString("value") else ""
                        }else if (value == "userId") {
                            // A string that equals one of these placeholder names is replaced by
                            // live data; any other value passes through unchanged.
                            value = user.id
                        }else if (value == "showId") {
                            value = user.showId
                        }else if (value == "nickname") {
                            value = user.nickname
                        }else if (value == "avatar") {
                            value = user.avatar
                            // A null avatar is sent as "unknown" instead of an empty value.
                            if (value == null) value = "unknown"
                        }else if (value == "vip") {
                            value = user.isVip()
                        }else if (value == "vipExpireDate") {
                            val vip = user.vip
                            value = DateUtil.formatDate(vip?.expireDate, "yyyy-MM-dd HH:mm:ss")
                            if (value == null) value = ""
                        }else if (value == "platform") {
                            value = "Android"
                        }else if (value == "headerCp") {
                            value = HeaderInterceptor.getHeaderInterceptor()
                        }else if (value == "deviceInfo") {
                            value = "${Build.VERSION.RELEASE},${Build.MODEL},${Build.BRAND}"
                        }else if (value == "appVersion") {
                            value = "1.1.2"
                        }else if (value == "oaid") {
                            value = AppPreferences.oaid
                        }else if (value == "imei") {
                            value = AppPreferences.imei
                        }else if (value == "brand") {
                            value = Build.BRAND
                        }else if (value == "androidVersion") {
                            value = Build.VERSION.SDK_INT
                        }else if (value == "width") {
                            value = getScreenWidth(this)
                        }else if (value == "height") {
                            value = getRealScreenHeight(this)
                        }else if (value == "netType") {
                            val type = getNetworkType(this)
                            // A network type of -1 is sent as "WIFI" and 0 as null, which ends up
                            // empty; any other number n becomes "nG", so 4 gives "4G".
                            value = if (type == -1) "WIFI" else if (type == 0) null else "${type}G"
                        }else if (value == "channel") {
                            value = ChannelUtil.getChannelName()
                        }else if (value == "package") {
                            value = packageName
                        }else if (value == "time") {
                            value = TimeSync.currentTime()
                        }else if (value == "androidId") {
                            value = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        }else if (value == "deviceVersion") {
                            value = Build.VERSION.RELEASE
                        }else if (value == "deviceModel") {
                            value = Build.MODEL
                        }else if (value == "manufacturer") {
                            value = Build.MANUFACTURER
                        }else if (value == "deviceName") {
                            value = Build.DEVICE
                        }else if (value == "deviceDisplay") {
                            value = Build.DISPLAY
                        }else if(value == "sign"){
                            // Only the pairs read before this key are hashed. For
                            // {"a":"1","b":"2","s":"sign"} the hash input is "a=1&b=2", and the
                            // pair s=<md5> is then added like any other pair.
                            value = HashUtils.md5(sign)
                        }

                        if (encode){
                            params += if (params.isEmpty()) "" else "&"
                            // A null value becomes an empty string, so the key still appears as
                            // "key=".
                            value = if (value == null) "" else URLEncoder.encode(value.toString(), "utf-8")
                            params += "$key=$value"
                        }

                        // value was re-encoded above when encode is true, so URL pairs enter sign
                        // in encoded form (for example "a b" becomes "a+b"), while pairs kept out
                        // of the URL enter it raw.
                        sign += if (sign.isEmpty()) "" else "&"
                        sign += "$key=$value"
                    }catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        jsBridge.webViewActivity = this
        // The title-bar back button walks the page history first and closes the activity only when
        // there is none.
        binding.ivBack.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else finish()
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        //设置WebView
        binding.webView.clearCache(true)
        // Together with clearCache above, each opening starts with no earlier history or form
        // data.
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title is read from the current back-forward item, not from the title
                // argument.
                updateTitleText()
            }

            // Returning true means the activity now owns filePathCallback and must answer it
            // through the launchers, with null on any failure.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                this@WebViewActivity.filePathCallback = filePathCallback
                //选择文件
                acceptType = ""
                for (type in fileChooserParams.acceptTypes){
                    if (type.isNullOrEmpty()) continue
                    acceptType += if (acceptType.isEmpty()) "" else ","
                    acceptType += type
                }
                if (acceptType.isEmpty()) acceptType = "file/*"

                // The permission launcher result decides whether the content chooser opens; see
                // permissionLauncher.
                launchPermissions(permissionLauncher, this@WebViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                return true
            }
        })
        binding.webView.webViewClient = object :WebViewClient() {
            // Network images are blocked in onPageStarted and released here, so they load only
            // after the page itself has finished.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //页面加载结束后开启图片加载
                binding.webView.settings.blockNetworkImage = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                //页面加载时阻止图片加载
                binding.webView.settings.blockNetworkImage = true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            // Links with any scheme other than http, https, file or ftp are handed to another app
            // when one resolves them, and true is returned so the WebView never tries to load
            // them.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, url)
                try {
                    //自定义scheme，使用第三方应用打开
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://") && !url.startsWith("ftp://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        val list = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        // A null packageManager counts as zero matches and shows the not-installed
                        // toast.
                        if (list?.size?:0 > 0) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }else {
                            ToastUtil.showToastRes(this@WebViewActivity, R.string.app_not_installed)
                        }

                        return true
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }

                // When the view has no hit-test result, the URL is loaded directly into this
                // WebView; otherwise the default handling decides.
                return if (view?.hitTestResult == null) {
                    view?.loadUrl(url)
                    true
                } else super.shouldOverrideUrlLoading(view, url)
            }
        }

        // Only downloads whose path ends in ".apk" ask for confirmation. The query is cut off
        // first, so ".../a.apk?v=2" is checked as ".../a.apk", and all other downloads are
        // ignored.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (!url.isNullOrEmpty()) {
                var path = url
                val pos = path.indexOf("?")
                if (pos > 0) path = path.substring(0, pos)
                if (path.endsWith(".apk")) {
                    val message = getString(R.string.confirm_download_app)
                    showConfirmDialog(message, object : ConfirmCallback{
                        override fun onConfirm() { viewModel.downloadApk(this@WebViewActivity, url) }

                        override fun onCancel() {}
                    })
                }
            }
        }

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val settings = binding.webView.settings
        if (Build.VERSION.SDK_INT >= 21) settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Together with clearCache earlier, this makes each load fetch fresh content.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true //保存localstorage
        // The appended marker lets the page's scripts detect that they run inside this app.
        settings.userAgentString += " achai/1.4"

        //设置js与Native的数据传递通道
        binding.webView.addJavascriptInterface(jsBridge, "callNative")

        if (httpMethod == "POST" && params.isNotEmpty()) {
            binding.webView.postUrl(url, params.toByteArray(Charsets.UTF_8))
        }else {
            var targetUrl = url
            if (params.isNotEmpty()) {
                targetUrl += if (targetUrl.contains("?")) "&$params" else "?$params"
            }
            binding.webView.loadUrl(targetUrl)
        }

        // Subtracted in adjustForKeyboard, because the visible frame excludes the status bar.
        statusBarHeight = getStatusBarHeight(this)
        //监听根布局的视图变化
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // rootHeight is captured once, at the first positive height, on the assumption that
            // the keyboard is still closed; later layouts only compare against it.
            if (isFinishing) return@addOnGlobalLayoutListener
            //该方法可以获得view布局，间接获取键盘的高度
            //在键盘未弹出前记录布局可用高度
            if (rootHeight <= 0) rootHeight = binding.root.height
            if (rootHeight <= 0) return@addOnGlobalLayoutListener
            adjustForKeyboard()
        }
    }

    override fun initData() {}

    //程序切换到后台时会调用
    override fun onPause() {
        // The event goes out before the WebView pauses, so the page is still running when it
        // receives onPause.
        super.onPause()
        sendEvent("onPause")
        binding.webView.onPause()
    }

    //当程序恢复到前台即用户可见的时候会调用
    override fun onResume() {
        // The WebView resumes before the event is sent, so the page can handle onResume right
        // away.
        super.onResume()
        binding.webView.onResume()
        sendEvent("onResume")
    }

    //开始会调用
    override fun onStart() {
        super.onStart()
        // JavaScript is enabled before the onStart event is evaluated, and onStop reverses the
        // order.
        binding.webView.settings.setJavaScriptEnabled(true)
        sendEvent("onStart")
    }

    //停止会调用
    override fun onStop() {
        // onStop is sent while scripts are still on, and JavaScript is disabled only after that.
        super.onStop()
        sendEvent("onStop")
        //停止JS执行
        binding.webView.settings.setJavaScriptEnabled(false)
    }

    /**
     * The hardware back key also steps back through the page history before leaving the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getTopView(): LinearLayout {
        return binding.llTitle
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            // goBackInWebView also refreshes the title, unlike the plain goBack used by onKeyDown.
            goBackInWebView()
        }else super.onBackPressed()
    }

    /**
     * Both launchers are unregistered first. The reflective reset of a static WebView field is
     * best effort, and a failure is only printed. The WebView is destroyed before the bridge.
     */
    override fun onDestroy() {
        fileChooserLauncher.unregister()
        permissionLauncher.unregister()
        super.onDestroy()
        try {
            val cl = Class.forName("android.webkit.BrowserFrame")
            val sConfigCallback = cl.getDeclaredField("sConfigCallback")
            sConfigCallback.setAccessible(true)
            sConfigCallback.set(null, null)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        binding.webView.destroy()
        jsBridge.onDestroy()
    }

    /**
     * 调用js
     * @param action
     * @param data
     */
    fun sendToJs(action: String?, data: String?) {
        // The plain, fail and success families below differ only in which global JS function
        // receives the body. A requestId lets the page match a reply to its request, and a
        // callback receives the script's return value.
        evaluateNative(action, data, null, null)
    }

    /**
     * 调用js
     * @param action
     * @param data
     */
    fun sendToJsWithCallback(action: String?, data: String?, callback: ValueCallback<String>?) {
        evaluateNative(action, data, null, callback)
    }

    /**
     * 调用js
     * @param action
     * @param data
     * @param requestId
     */
    fun sendToJsWithRequestId(action: String?, data: String?, requestId: String?) {
        evaluateNative(action, data, requestId, null)
    }

    /**
     * 返回js错误
     * @param action
     * @param data
     */
    fun sendFailToJs(action: String?, data: String?) {
        // Delivered to the page's onFailCallback with the same body shape as sendToJs.
        evaluateFail(action, data, null, null)
    }

    /**
     * 返回js错误
     * @param action
     * @param data
     */
    fun sendFailToJsWithCallback(action: String?, data: String?, callback: ValueCallback<String>?) {
        evaluateFail(action, data, null, callback)
    }

    /**
     * 返回js错误
     * @param action
     * @param data
     * @param requestId
     */
    fun sendFailToJsWithRequestId(action: String?, data: String?, requestId: String?) {
        evaluateFail(action, data, requestId, null)
    }

    /**
     * 返回js结果
     * @param action
     * @param data
     */
    fun sendSuccessToJs(action: String?, data: String?) {
        // Delivered to the page's onSuccessCallback with the same body shape as sendToJs.
        evaluateSuccess(action, data, null, null)
    }

    /**
     * 返回js结果
     * @param action
     * @param data
     */
    fun sendSuccessToJsWithCallback(action: String?, data: String?, callback: ValueCallback<String>?) {
        evaluateSuccess(action, data, null, callback)
    }

    /**
     * 返回js结果
     * @param action
     * @param data
     * @param requestId
     */
    fun sendSuccessToJsWithRequestId(action: String?, data: String?, requestId: String?) {
        evaluateSuccess(action, data, requestId, null)
    }

    /**
     * Builds one "key":value fragment by hand. Strings that look like an object or array are
     * embedded raw, so "[1]" gives "data":[1], while "ok" gives "data":"ok". Numbers, Short and
     * Boolean stay bare, and null becomes the literal null.
     */
    private fun toJsonField(key: String?, value: Any?): String {
        return if (value == null){
            "\"$key\":$value"
        }else if (value is String){
            val str = value.trim()
            if (str.startsWith("{") && str.endsWith("}")) "\"$key\":$value"
            else if (str.startsWith("[") && str.endsWith("]")) "\"$key\":$value"
            else "\"$key\":\"$value\""
        }else if (value is Int || value is Byte
            || value is Long || value is Double
            || value is Float) "\"$key\":$value"
        else if (value is Char) "\"$key\":\"$value\""
        else if (value is Short || value is Boolean) "\"$key\":$value"
        else "\"$key\":\"$value\""
    }

    /**
     * The body looks like {"action":"x","data":null,"requestId":"7"} and is passed as a
     * single-quoted string to the page's evaluateNativeToJS.
     */
    private fun evaluateNative(action: String?, data: String?, requestId: String?, callback: ValueCallback<String>?) {
        var body = "{"
        body += toJsonField("action", action) + ","
        body += toJsonField("data", data) + ","
        body += "${toJsonField("requestId", requestId)}}"

        //调用js中的evaluateNativeToJS方法
        binding.webView.evaluateJavascript("javascript:evaluateNativeToJS('$body')", callback)
    }

    //发送基础事件
    private fun sendEvent(action: String) {
        sendEventWithData(action, null)
    }

    //发送基础事件
    private fun sendEventWithData(action: String, data: String?) {
        sendEventWithCallback(action, data, null)
    }

    //发送基础事件
    private fun sendEventWithCallback(action: String, data: String?, callback: ValueCallback<String>?) {
        // Events carry no requestId and go to evaluateNativeToJSUnCallback, since the page does
        // not answer them.
        var body = "{"
        body += "${toJsonField("action", action)},"
        body += toJsonField("data", data)
        body += "}"

        //调用js中的evaluateNativeToJSUnCallback方法
        binding.webView.evaluateJavascript("javascript:evaluateNativeToJSUnCallback('$body')", callback)
    }

    /**
     * Same body as evaluateNative, sent to onFailCallback.
     */
    private fun evaluateFail(action: String?, data: String?, requestId: String?, callback: ValueCallback<String>?) {
        var body = "{"
        body += toJsonField("action", action) + ","
        body += toJsonField("data", data) + ","
        body += "${toJsonField("requestId", requestId)}}"

        //调用js中的onFailCallback方法
        binding.webView.evaluateJavascript("javascript:onFailCallback('$body')", callback)
    }

    /**
     * Same body as evaluateNative, sent to onSuccessCallback.
     */
    private fun evaluateSuccess(action: String?, data: String?, requestId: String?,
                                callback: ValueCallback<String>?) {
        var body = "{"
        body += toJsonField("action", action) + ","
        body += toJsonField("data", data) + ","
        body += "${toJsonField("requestId", requestId)}}"

        //调用js中的onSuccessCallback方法
        binding.webView.evaluateJavascript("javascript:onSuccessCallback('$body')", callback)
    }

    /**
     * Only one picked URI is passed back. Cancelling, or a result without data, passes null so the
     * WebView's pending chooser request is answered.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val results = arrayOf(uri)
                filePathCallback?.onReceiveValue(results)
            }else filePathCallback?.onReceiveValue(null)
        }else filePathCallback?.onReceiveValue(null)
    }

    /**
     * This uses the StartActivityForResult contract, so only RESULT_OK opens a GET_CONTENT chooser
     * filtered by acceptType; any other result answers the page with null.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = acceptType
            fileChooserLauncher.launch(Intent.createChooser(intent, "File Chooser"))
        }else filePathCallback?.onReceiveValue(null)
    }

    private fun goBackInWebView() {
        binding.webView.goBack()
        updateTitleText()
    }

    /**
     * With no current history item the title is cleared instead of keeping the previous page's
     * title.
     */
    private fun updateTitleText() {
        val item = binding.webView.copyBackForwardList().currentItem
        if (item != null) {
            binding.titleTv.text = item.title
        }else binding.titleTv.text = null
    }

    /**
     * 调整键盘
     */
    private fun adjustForKeyboard() {
        // It acts only when the visible height changes, so the requestLayout below does not resize
        // again on the layout pass it triggers. For example, with rootHeight 2000, status bar 80
        // and visible 1120, the keyboard is 800, which is more than 500, so the height becomes
        // 1200. With visible 1920 the keyboard is 0 and the height returns to 2000.
        val layoutParams = binding.root.layoutParams
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom - rect.top
        if (visibleHeight != lastVisibleHeight) {
            //键盘的高度 = 布局高度 - 可见区域高度 - 状态栏高度
            val keyboardHeight = rootHeight - visibleHeight - statusBarHeight
            if (keyboardHeight > rootHeight / 4) {
                //键盘弹起
                layoutParams.height = rootHeight - keyboardHeight
            }else {
                //键盘落下
                layoutParams.height = rootHeight
            }

            binding.root.requestLayout()
            lastVisibleHeight = visibleHeight
        }
    }

    /**
     * The positive button's listener is replaced after show() so that confirm is set before the
     * dismiss. The dismiss listener then calls onCancel only for the other ways out: the negative
     * button, back or a tap outside.
     */
    private fun showConfirmDialog(message: String?, callback: ConfirmCallback?) {
        val confirm = AtomicBoolean(false)
        val alertDialog = AlertDialog.Builder(this).setTitle("温馨提示").setMessage(message)
            .setPositiveButton("确认", null)
            .setNegativeButton("取消", null)
            .setOnDismissListener { if (!confirm.get() && callback != null) callback.onCancel() }
            .show()

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            confirm.set(true)
            alertDialog.dismiss()
            //点击确认按钮
            callback?.onConfirm()
        }

        //配置弹框大小
        val window = alertDialog.window!!
        // The dialog is widened to 95% of the display width, so a 1080-pixel screen gives 1026.
        val display = window.windowManager.defaultDisplay
        val layoutParams = window.attributes
        layoutParams.width = (display.width * 0.95).toInt()
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    companion object {
        /**
         * Does nothing when context is null or url is empty; json is optional, and without it the
         * URL loads as given.
         */
        fun start(context: Context?, url: String?, json: String? = null) {
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("JSON", json)
            context.startActivity(intent)
        }
    }
}
