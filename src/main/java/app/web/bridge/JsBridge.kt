/*
 * Receives JSON messages from page script through two JavascriptInterface methods. These are
 * called on a non-UI thread, so each message is posted to a main-looper Handler. Messages from
 * evaluateJsToNative handle the share, activity and info actions, and they answer the page through
 * the attached WebViewActivity with success or failure keyed by requestId. Messages from
 * jsToNative launch an installed app or open a URL or a store page, and they send no reply. The
 * owner sets webViewActivity after construction and calls onDestroy to drop both references.
 */
package app.web.bridge

import app.util.AppPreferences
import app.util.AppLogger
import app.util.getScreenWidth
import app.util.getRealScreenHeight
import app.util.getNetworkType
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.webkit.JavascriptInterface
import app.util.AppUtils
import app.util.DateUtil
import app.util.TimeSync
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.ui.dialog.WebShareDialog
import com.android.miaoa.achai.utils.ChannelUtil
import network.HeaderInterceptor
import org.json.JSONObject

class JsBridge constructor() {

    /**
     * Set by the owner; replies, dialogs and launches all go through it, and most uses check for
     * null because onDestroy clears it.
     */
    var webViewActivity: WebViewActivity? = null
    /**
     * Bound to the main looper at construction; once onDestroy sets it to null, later bridge calls
     * post nothing.
     */
    private var handler: Handler? = null

    init {
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Called from page script; null or empty input is ignored, and parsing is deferred to
     * _handleWebAction on the main thread.
     */
    @JavascriptInterface
    fun evaluateJsToNative(json: String?): Unit {
        if (json == null || json.length == 0) {
            return
        } else {
            val localHandler = handler
            if (localHandler != null) {
                localHandler.post(Runnable { _handleWebAction(json) })
            }
        }
    }

    /**
     * Same hand-off as evaluateJsToNative, but routes to _handleDownloadAction, which never
     * replies to the page.
     */
    @JavascriptInterface
    fun jsToNative(json: String?): Unit {
        if (json == null || json.length == 0) {
            return
        }
        val localHandler = handler
        if (localHandler != null) {
            localHandler.post(Runnable { _handleDownloadAction(json) })
        }
    }

    /**
     * Dispatches on the action field, and any action other than share, activity or info is ignored
     * without a reply. reqAction and reqId live outside the try so the outer catch can still send
     * a failure once the action was read, e.g. when data is present but is not an object. If the
     * JSON itself fails to parse, no reply is sent.
     */
    private fun _handleWebAction(json: String): Unit {
        var reqAction: String? = null
        var reqId: String? = null
        try {
            AppLogger.log("jsbridge", "json->$json")
            val jsonObject = JSONObject(json)
            // Missing keys yield null rather than throwing, so a message without requestId still
            // gets replies, carrying a null id.
            val action = if (jsonObject.has("action")) jsonObject.getString("action") else null
            val requestId = if (jsonObject.has("requestId")) jsonObject.getString("requestId") else null
            reqAction = action
            reqId = requestId
            val data = if (jsonObject.has("data")) jsonObject.getJSONObject("data") else null
            // Share needs a non-empty targeturl; without one, the page gets a failure at once.
            if ("share" == action) {
                val targeturl = if (data != null && data.has("targeturl")) data.getString("targeturl") else null
                if (targeturl == null || targeturl.length == 0) {
                    if (webViewActivity != null) {
                        webViewActivity!!.sendFailToJsWithRequestId(action, null, requestId)
                    }
                    return
                }
                val title = if (data != null && data.has("title")) data.getString("title") else null
                val desc = if (data != null && data.has("desc")) data.getString("desc") else null
                val imgUrl = if (data != null && data.has("imgUrl")) data.getString("imgUrl") else null
                // Appends showId with & or ? depending on whether the URL already has a query,
                // e.g. page?a=1 becomes page?a=1&showId=42, while page becomes page?showId=42.
                val link = targeturl + (if (targeturl.contains("?")) "&" else "?") + "showId=" + AppPreferences.user.showId
                // Captured as a non-null local so the dialog callback still answers through this
                // activity even if the field is cleared later.
                val activity = webViewActivity ?: return
                // The dialog's boolean result picks success or failure for the same action and
                // requestId.
                WebShareDialog.newInstance(link, imgUrl, title, desc) { shared ->
                    if (shared) activity.sendSuccessToJsWithRequestId(action, null, requestId)
                    else activity.sendFailToJsWithRequestId(action, null, requestId)
                }.showDialog(activity.supportFragmentManager)
            } else if ("activity" == action) {
                // A true result from AppUtils.launchModuleByName reports success and false reports
                // failure; a missing page or pageParams is passed on as null.
                val module = if (data != null && data.has("page")) data.getString("page") else null
                val pageParams = if (data != null && data.has("pageParams")) data.getString("pageParams") else null
                if (webViewActivity != null && AppUtils.launchModuleByName(webViewActivity, module, pageParams)) {
                    if (webViewActivity != null) {
                        webViewActivity!!.sendSuccessToJsWithRequestId(action, null, requestId)
                    }
                } else if (webViewActivity != null) {
                    webViewActivity!!.sendFailToJsWithRequestId(action, null, requestId)
                }
            } else if ("info" == action) {
                try {
                    // Only a page on the host that the app opened is told the member's and the device's ids.
                    val openedHost = Uri.parse(webViewActivity?.intent?.getStringExtra("URL") ?: "").host
                    val pageHost = Uri.parse(webViewActivity?.binding?.webView?.url ?: "").host
                    // A missing launch URL gives a null host and fails the check, as does a
                    // missing data object; either way the page gets a failure. Hosts are compared
                    // case-insensitively.
                    if (data != null && openedHost != null && openedHost.equals(pageHost, ignoreCase = true)) {
                        val user = AppPreferences.user
                        val resultObj = JSONObject()
                        // Each key in data is echoed back with the value named by the string
                        // stored under it, e.g. {"a":"platform"} yields {"a":"Android"}. Unknown
                        // names, and names whose value resolves to null, are left out.
                        val keys = data.keys()
                        while (keys.hasNext()) {
                            // A failure on one key is logged and skipped, so the remaining keys
                            // are still answered.
                            try {
                                val key = keys.next()
                                val typeObj: Any? = data.get(key)
                                var value: Any? = null
                                // Matching uses equals against strings, so a number or nested
                                // object under a key never selects a field.
                                if (typeObj == "showId") {
                                    value = user.showId
                                } else if (typeObj == "userId") {
                                    value = user.id
                                } else if (typeObj == "nickname") {
                                    value = user.nickname
                                } else if (typeObj == "avatar") {
                                    value = user.avatar
                                    // avatar falls back to "unknown" and vipExpireDate to an empty
                                    // string, so both keys appear once requested unless reading
                                    // them throws.
                                    if (value == null) {
                                        value = "unknown"
                                    }
                                } else if (typeObj == "vip") {
                                    value = user.isVip()
                                } else if (typeObj == "vipExpireDate") {
                                    value = DateUtil.formatDate(user.vip?.expireDate, "yyyy-MM-dd HH:mm:ss")
                                    if (value == null) {
                                        value = ""
                                    }
                                } else if (typeObj == "platform") {
                                    value = "Android"
                                } else if (typeObj == "headerCp") {
                                    value = HeaderInterceptor.getHeaderInterceptor()
                                } else if (typeObj == "deviceInfo") {
                                    value = Build.VERSION.RELEASE + "," + Build.MODEL + "," + Build.BRAND
                                } else if (typeObj == "appVersion") {
                                    value = "1.1.2"
                                } else if (typeObj == "oaid") {
                                    value = AppPreferences.oaid
                                } else if (typeObj == "imei") {
                                    value = AppPreferences.imei
                                } else if (typeObj == "brand") {
                                    value = Build.BRAND
                                } else if (typeObj == "width") {
                                    value = getScreenWidth(webViewActivity)
                                } else if (typeObj == "height") {
                                    value = getRealScreenHeight(webViewActivity)
                                } else if (typeObj == "netType") {
                                    // -1 is reported as WIFI and any other non-zero n as nG, e.g.
                                    // 4 gives 4G; 0 leaves the key out.
                                    val networkType = getNetworkType(webViewActivity)
                                    if (networkType == -1) {
                                        value = "WIFI"
                                    } else if (networkType != 0) {
                                        value = networkType.toString() + "G"
                                    }
                                } else if (typeObj == "channel") {
                                    value = ChannelUtil.getChannelName()
                                } else if (typeObj == "package") {
                                    value = if (webViewActivity != null) webViewActivity!!.getPackageName() else null
                                } else if (typeObj == "time") {
                                    value = TimeSync.currentTime()
                                } else if (typeObj == "androidId") {
                                    // Reads the android_id entry through Settings.System using the
                                    // activity's content resolver.
                                    value = Settings.System.getString(if (webViewActivity != null) webViewActivity!!.getContentResolver() else null, "android_id")
                                } else if (typeObj == "androidVersion") {
                                    value = Build.VERSION.SDK_INT
                                } else if (typeObj == "deviceVersion") {
                                    value = Build.VERSION.RELEASE
                                } else if (typeObj == "deviceModel") {
                                    value = Build.MODEL
                                } else if (typeObj == "manufacturer") {
                                    value = Build.MANUFACTURER
                                } else if (typeObj == "deviceName") {
                                    value = Build.DEVICE
                                } else if (typeObj == "deviceDisplay") {
                                    value = Build.DISPLAY
                                }
                                if (value != null) {
                                    resultObj.put(key, value)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The reply carries the result object as a JSON string, which is an empty
                        // object if no key resolved.
                        if (webViewActivity != null) {
                            webViewActivity!!.sendSuccessToJsWithRequestId(action, resultObj.toString(), requestId)
                        }
                    } else if (webViewActivity != null) {
                        webViewActivity!!.sendFailToJsWithRequestId(action, null, requestId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (webViewActivity != null) {
                        webViewActivity!!.sendFailToJsWithRequestId(action, null, requestId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reqAction != null) {
                webViewActivity?.sendFailToJsWithRequestId(reqAction, null, reqId)
            }
        }
    }

    /**
     * Handles the download and app actions without replying to the page. An exception, such as a
     * missing action, data or url key, is logged and the message is dropped.
     */
    private fun _handleDownloadAction(json: String): Unit {
        try {
            AppLogger.log("jsbridge", "json->$json")
            val jsonObject = JSONObject(json)
            val action = jsonObject.getString("action")
            val intent: Intent?
            if ("download" == action) {
                val data = jsonObject.getJSONObject("data")
                if (data == null) {
                    return
                }
                val packageName = if (data.has("packageName")) data.getString("packageName") else null
                if (packageName != null && packageName.length != 0) {
                    intent = if (webViewActivity != null && webViewActivity!!.packageManager != null) webViewActivity!!.packageManager.getLaunchIntentForPackage(packageName) else null
                    if (intent != null) {
                        intent.setFlags(268435456)
                        if (webViewActivity != null) {
                            webViewActivity!!.startActivity(intent)
                        }
                        return
                    }
                }
                // A missing url throws here and is caught, so nothing opens.
                val url = data.getString("url")
                if (url == null) {
                    return
                }
                val dataUri = Uri.parse(url)
                // The VIEW intent leaves the choice of handler for the URL to the system.
                val downloadIntent = Intent("android.intent.action.VIEW", dataUri)
                if (webViewActivity != null) {
                    webViewActivity!!.startActivity(downloadIntent)
                }
                return
            } else if ("app" == action) {
                val data = jsonObject.getJSONObject("data")
                if (data == null) {
                    return
                }
                val packageName = data.getString("packageName")
                if (packageName != null && packageName.length != 0) {
                    intent = if (webViewActivity != null && webViewActivity!!.packageManager != null) webViewActivity!!.packageManager.getLaunchIntentForPackage(packageName) else null
                    if (intent != null) {
                        intent.setFlags(268435456)
                        if (webViewActivity != null) {
                            webViewActivity!!.startActivity(intent)
                        }
                        return
                    }
                }
                val dataUri = Uri.parse("market://details?id=" + packageName)
                val downloadIntent = Intent("android.intent.action.VIEW", dataUri)
                downloadIntent.addFlags(268435456)
                if (webViewActivity != null) {
                    webViewActivity!!.startActivity(downloadIntent)
                }
                return
            } else {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Drops both references so the bridge no longer holds the activity; later messages are not
     * posted, and already-posted work finds no activity to answer or start from.
     */
    fun onDestroy(): Unit {
        handler = null
        webViewActivity = null
    }
}
