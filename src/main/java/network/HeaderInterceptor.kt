/*
 * OkHttp interceptor that adds an encrypted "cp" header describing the device and user. It also
 * replaces form bodies with one encrypted "data" field. The header JSON comes from preferences,
 * Build fields and screen size, and is cached on the instance. Setting the companion's headerDirty
 * flag makes the next header read rebuild and re-encrypt it.
 */
package network

import app.util.JsonUtils
import app.util.AppLogger
import app.util.AppPreferences
import app.util.getScreenWidth
import app.util.getScreenHeight
import android.os.Build
import app.util.encrypt
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.utils.ChannelUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.URLDecoder

class HeaderInterceptor : Interceptor {

    /**
     * Encrypted header kept between requests; it is null until first read and is guarded by
     * synchronizing on this instance.
     */
    private var cachedHeader: String? = null

    private fun buildParams() =
        run {
            val sp = AppPreferences
            val oaid = sp.oaid
            val androidId = sp.androidId
            val systemVersion = Build.VERSION.RELEASE
            val telephoneModel = Build.MODEL
            val telephoneBrand = Build.BRAND
            mutableMapOf(
                "platform" to "1",
                "channel" to ChannelUtil.getChannelName(),
                "deviceInfo" to "$systemVersion,$telephoneModel,$telephoneBrand",
                "width" to AchaiApplication.app.getScreenWidth(),
                "height" to AchaiApplication.app.getScreenHeight(),
                "appVersion" to "1.1.2",
                "oaid" to oaid,
                "idfa" to oaid,
                "deviceID" to androidId,
                "imei" to sp.imei,
                "brand" to telephoneBrand,
                "GtCid" to sp.gtCid,
                "ua" to sp.userAgent,
            ).apply {
                // memberId appears only for a positive userId, so a zero or negative id leaves the
                // key out.
                sp.userId.let {
                    if (it > 0L) {
                        this["memberId"] = it
                    }
                }
            }
        }

    private fun String.escapePercent() = replace("%", "%25")

    private val header: String
        get() {
            synchronized(this) {
                // The flag is cleared inside the lock, so threads that were waiting find a rebuilt
                // cachedHeader and skip their own rebuild.
                if (cachedHeader == null || headerDirty) {
                    if (headerDirty) {
                        headerDirty = false
                    }
                    cachedHeader = JsonUtils.toJson(buildParams()).encrypt()
                    AppLogger.log("api_request_header", cachedHeader!!)
                }
            }
            return cachedHeader!!
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request() //老的请求
        // The builder starts from the original request, so the URL, method and existing headers
        // carry over.
        val newRequestBuilder = chain.request().newBuilder()
        newRequestBuilder.addHeader(
            "cp",
            header
        )
        val body = oldRequest.body
        AppLogger.log("api_request_url", oldRequest.url.toString())
        // Only FormBody payloads are rewritten; any other body, or none, is sent unchanged.
        if (body is FormBody) {
            val formParam =
                mutableMapOf<String, String>().run {
                    for (index in 0 until body.size) {
                        // Percent and plus are escaped first so that decoding gives the text back:
                        // "50%+1" becomes "50%25%2B1", which decodes to "50%+1".
                        val value = URLDecoder.decode(
                            body.value(index).escapePercent().replace("+", "%2B"),
                            "UTF-8"
                        )
                        this[body.name(index)] = value
                    }
                    // Logs the plain parameter map, then the encrypted string.
                    AppLogger.log("api_request_param", toString())
                    JsonUtils.toJson(this).encrypt().also {
                        AppLogger.log("api_request_param", it)
                    }
                }
            // All original fields are replaced by the single "data" field. A repeated name keeps
            // only its last value because the map overwrites earlier ones.
            val newBody = FormBody.Builder().add("data", formParam).build()
            newRequestBuilder.method(oldRequest.method, newBody)
        }
        val newRequest = newRequestBuilder.build()
        return chain.proceed(newRequest)
    }

    companion object {

        /**
         * Shared by every instance; true makes the next header read rebuild.
         */
        private var headerDirty = false

        /**
         * Lazily created singleton; getHeaderInterceptor returns its header and builds it on first
         * use.
         */
        private val instance: Lazy<HeaderInterceptor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HeaderInterceptor()
        }

        fun getInstance() = instance.value

        fun getHeaderInterceptor() = getInstance().header

        fun isHeaderDirty() = headerDirty

        fun setHeaderDirty(headerDirty: Boolean) {
            this.headerDirty = headerDirty
        }
    }
}
