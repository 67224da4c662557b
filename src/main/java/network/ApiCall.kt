package network

import app.api.ApiConverterFactory
import com.android.miaoa.achai.api.BusinessException
import com.android.miaoa.achai.entity.Result
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.CancellationException
import okhttp3.Interceptor
import retrofit2.Response

/**
 * Runs one service call and turns its outcome into a Result: the body and the envelope's message
 * on success, the envelope's status and message when ApiConverterFactory throws
 * BusinessException, the HTTP code otherwise.
 */
suspend fun <T> apiCall(call: suspend () -> Response<T>): Result<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            Result(200, response.raw().request.tag(String::class.java).orEmpty(), response.body())
        } else {
            Result(response.code(), response.message())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: BusinessException) {
        Result(e.code, e.message ?: "")
    } catch (e: Exception) {
        Result(500, e.message ?: "网络请求失败")
    }
}

/**
 * ApiConverterFactory hands Retrofit only the envelope's data; this keeps the envelope's message
 * as a String tag of the response's request, where apiCall reads it.
 */
class MessageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val response = chain.proceed(chain.request())
        val message = runCatching {
            JsonReader(response.body!!.source().peek().inputStream().reader()).run {
                beginObject()
                while (nextName() != ApiConverterFactory.KEY_MESSAGE) skipValue()
                nextString()
            }
        }.getOrNull() ?: return response
        return response.newBuilder().request(response.request.newBuilder().tag(String::class.java, message).build()).build()
    }
}
