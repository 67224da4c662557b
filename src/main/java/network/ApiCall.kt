package network

import com.android.miaoa.achai.api.BusinessException
import com.android.miaoa.achai.entity.Result
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs one service call and turns its outcome into a Result: the body on success, the envelope's
 * status and message when ApiConverterFactory throws BusinessException, the HTTP code otherwise.
 */
suspend fun <T> apiCall(call: suspend () -> Response<T>): Result<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            Result(200, "", response.body())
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
