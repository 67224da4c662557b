/*
 * Drives WebViewActivity through Robolectric's ShadowWebView, checking the URL it loads, the
 * JsBridge it registers as callNative, the share sheet and the download listener. The local call
 * helper passes a JSON request to the bridge and runs the main looper. It then reads the last
 * evaluated script back as JSON, with the callback name added. The download tests confirm the
 * dialog and wait for the install intent. One serves the package from the ServerRule server, the
 * other from a local HttpServer that sends no length.
 */
package com.android.miaoa.achai.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import app.util.AppPreferences
import app.web.bridge.JsBridge
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.resetFileProvider
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.user.AboutActivity
import com.android.miaoa.achai.ui.dialog.BaseShareDialog
import com.android.miaoa.achai.utils.DownloadHelper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** H5 pages: WebViewActivity opens a page with the member's values and answers the page's calls. */
@RunWith(RobolectricTestRunner::class)
class WebJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun pageOpensWithTheMembersValuesAndItsCallsAreAnswered() {
        signInAsTourist()
        val user = AppPreferences.user
        // The JSON names query parameters and the member's fields to fill them; the loaded URL
        // must carry uid and a URL-encoded nickname after the page's own query.
        WebViewActivity.start(host(), "http://www.app.example/activity.html?from=app", """{"uid":"userId","name":"nickname","method":"GET"}""")
        val page = follow(WebViewActivity::class.java).get()
        val web = shadowOf(page.binding.webView)
        assertEquals("http://www.app.example/activity.html?from=app&uid=${user.id}&name=${URLEncoder.encode(user.nickname, "utf-8")}", web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface("callNative") as JsBridge
        // The script has the form javascript:NAME('JSON'). The text between the quotes is parsed,
        // and NAME is stored under "callback". For example,
        // javascript:onSuccessCallback('{"requestId":"1"}') gives requestId 1 with callback
        // onSuccessCallback.
        fun answer(): JSONObject {
            val script = web.lastEvaluatedJavascript
            return JSONObject(script.substringAfter("('").substringBeforeLast("')")).put("callback", script.substringAfter("javascript:").substringBefore("("))
        }
        fun call(json: String): JSONObject {
            bridge.evaluateJsToNative(json)
            // The bridge's answer is evaluated through the main looper, so it runs before the last
            // script is read.
            shadowOf(getMainLooper()).idle()
            return answer()
        }

        // The data object maps the answer's keys to member fields, and the answer comes back under
        // the same keys.
        val info = call("""{"action":"info","requestId":"1","data":{"id":"userId","name":"nickname","vip":"vip"}}""")
        assertEquals("onSuccessCallback", info.getString("callback"))
        assertEquals("1", info.getString("requestId"))
        assertEquals(user.id, info.getJSONObject("data").getLong("id"))
        assertEquals(user.nickname, info.getJSONObject("data").getString("name"))
        assertEquals(false, info.getJSONObject("data").getBoolean("vip"))

        // A share request with no targeturl fails straight away.
        assertEquals("onFailCallback", call("""{"action":"share","requestId":"2","data":{"title":"t"}}""").getString("callback"))
        // The link opens the share bar; the share stand-in never shares, so the page is told it failed.
        call("""{"action":"share","requestId":"3","data":{"targeturl":"http://www.app.example/s"}}""")
        // single throws unless exactly one share dialog is attached; tapping its iv_wechat button
        // produces the failure answer for request 3.
        page.supportFragmentManager.fragments.single { it is BaseShareDialog<*> }.requireView().findViewById<View>(R.id.iv_wechat).performClick()
        assertEquals("onFailCallback", answer().getString("callback"))
        assertEquals("3", answer().getString("requestId"))

        shadowOf(app).clearNextStartedActivities()
        val open = call("""{"action":"activity","requestId":"4","data":{"page":"${AboutActivity::class.java.name}"}}""")
        assertEquals("onSuccessCallback", open.getString("callback"))
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A class name that does not exist must fail instead of starting anything.
        assertEquals("onFailCallback", call("""{"action":"activity","requestId":"5","data":{"page":"no.such.Page"}}""").getString("callback"))
    }

    @Test
    fun aPageOfAnotherHostIsNotToldTheIds() {
        signInAsTourist()
        WebViewActivity.start(host(), "http://www.app.example/activity.html")
        val page = follow(WebViewActivity::class.java).get()
        val web = shadowOf(page.binding.webView)
        // A link on the app's page leads to another site, whose script asks the bridge for the ids.
        page.binding.webView.loadUrl("http://www.elsewhere.example/page.html")
        (web.getJavascriptInterface("callNative") as JsBridge).evaluateJsToNative("""{"action":"info","requestId":"1","data":{"id":"userId","imei":"imei","oaid":"oaid","header":"headerCp"}}""")
        shadowOf(getMainLooper()).idle()
        // The whole script is compared, so the answer must carry null data and the request id,
        // with keys in this order.
        assertEquals("""javascript:onFailCallback('{"action":"info","data":null,"requestId":"1"}')""", web.lastEvaluatedJavascript)
    }

    @Test
    fun packageLinkOnAPageIsDownloadedOnceConfirmed() {
        // Resets the FileProvider first, because the install intent's URI is checked against its
        // authority.
        resetFileProvider()
        signInAsTourist()
        val apk = "PK-partner".toByteArray()
        stub.server.publishUpdate("9.9.8", "t", "c", false, apk)
        val url = stub.server.baseUrl + "files/release-9.9.8.apk"
        // The query string is part of the link, while the file is checked under the last path
        // segment of the returned URI.
        val install = downloadFromPage("$url?from=page", apk.size.toLong())
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("com.android.miaoa.achai.download.fileProvider", install.data!!.authority)
        assertArrayEquals(apk, File(DownloadHelper.getDownloadDir(app), install.data!!.lastPathSegment!!).readBytes())
    }

    @Test
    fun packageFromAServerThatSendsNoLengthIsDownloadedOnceConfirmed() {
        resetFileProvider()
        signInAsTourist()
        val apk = "PK-chunked".toByteArray()
        // This host streams the package in chunks, with no Content-Length.
        val partner = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // With com.sun's HttpServer, a response length of 0 means the body is sent chunked with no
        // Content-Length.
        partner.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write(apk) } }
        partner.start()
        try {
            // A length of -1 tells the download listener that the size is unknown.
            val install = downloadFromPage("http://127.0.0.1:${partner.address.port}/partner-1.0.apk", -1)
            assertEquals("partner-1.0.apk", install.data!!.lastPathSegment)
            assertArrayEquals(apk, File(DownloadHelper.getDownloadDir(app), install.data!!.lastPathSegment!!).readBytes())
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            partner.stop(0)
        }
    }

    /** A page's package link, confirmed; returns what the finished download opens. */
    private fun downloadFromPage(url: String, length: Long): Intent {
        WebViewActivity.start(host(), "http://www.app.example/download.html")
        val page = follow(WebViewActivity::class.java).get()
        // The listener arguments are the URL, a user agent, an empty content disposition, the MIME
        // type and the length.
        shadowOf(page.binding.webView).downloadListener.onDownloadStart(url, "ua", "", "application/octet-stream", length)
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The queue is cleared after the page is followed, so the only start seen afterwards is
        // the install intent.
        shadowOf(app).clearNextStartedActivities()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The finished package is opened for installing through the FileProvider.
        waitFor("the download") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }
}
