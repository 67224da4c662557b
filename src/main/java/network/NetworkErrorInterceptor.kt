/*
 * Turns any failure further down the OkHttp chain, including unchecked errors, into an IOException
 * with a user-facing message, keeping the original as its cause.
 */
package network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Throwable) {
            throw IOException("网络请求错误，请稍后再试", e)
        }
    }
}
