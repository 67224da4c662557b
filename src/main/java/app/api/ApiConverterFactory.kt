/*
 * Converts Retrofit bodies for an API with encrypted payloads. A request object becomes JSON,
 * which is encrypted, URL-encoded and sent as one form field named data. A response is read as a
 * JSON envelope whose data string is decrypted and parsed by Gson into the call's type. A non-200
 * status raises BusinessException, and a parseable time field resyncs the clock through TimeSync.
 */
package app.api

import app.util.JsonUtils
import app.util.AppLogger
import app.util.DateUtil
import app.util.TimeSync
import app.util.decrypt
import app.util.encrypt
import com.android.miaoa.achai.api.BusinessException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import java.lang.reflect.Type
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit 转换器，和 Gson 比内置功能多了：
 * -请求时自动加上了字段加密,字段名转成 data
 * -解析加密返回
 */
class ApiConverterFactory(val gson: Gson) : Converter.Factory() {
    companion object {
        fun create(gson: Gson): ApiConverterFactory {
            return ApiConverterFactory(gson)
        }

        const val KEY_STATUS = "status"
        const val KEY_CODE = "code"
        const val KEY_DATA = "data"
        const val KEY_MESSAGE = "message"
        const val KEY_TIME = "time"
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Because this returns a converter for every type, later factories in Retrofit's list
        // never see responses.
        return Converter<ResponseBody, Any> { value -> parseResponse(type, value) }
    }

    private fun parseResponse(type: Type, value: ResponseBody): Any? {
        return gson.newJsonReader(value.charStream()).use { jsonReader ->
            var status = 500
            var code = ""
            var data: String? = null
            var msg = "网络请求失败"
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    KEY_STATUS -> status = jsonReader.nextInt()
                    KEY_CODE -> code = jsonReader.nextString()
                    // A JSON null is skipped because nextString would throw on it, and data then
                    // stays null.
                    KEY_DATA -> if (jsonReader.peek() != JsonToken.NULL) {
                        data = jsonReader.nextString().decrypt()
                    } else {
                        jsonReader.skipValue()
                    }
                    KEY_TIME -> {
                        val serverTime = jsonReader.nextString()
                        val timeDate = DateUtil.parseDate(serverTime)
                        // An unparseable time is ignored without failing the call.
                        if (timeDate != null) {
                            TimeSync.syncTime(timeDate.time)
                        }
                    }
                    KEY_MESSAGE -> msg = jsonReader.nextString()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            AppLogger.log("api_response", "status=$status,code=$code,data=$data,msg=$msg")
            if (status != 200) {
                // Status 201 with a code is remapped: "dialog" gives 1000, "403" gives 403, and a
                // non-numeric code keeps 201.
                if (status == 201 && code.isNotEmpty()) {
                    status = if (code == "dialog") {
                        1000
                    } else {
                        code.toIntOrNull() ?: 201
                    }
                }
                throw BusinessException(status, msg)
            }
            // On success, a missing or empty data string makes the call return null; otherwise the
            // decrypted text is parsed into the requested type.
            data?.run {
                if (isNotEmpty()) {
                    gson.getAdapter(TypeToken.get(type)).fromJson(data)
                } else null
            }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        return Converter<Any, RequestBody> {
            encodeParams(it)
        }
    }

    private fun encodeParams(value: Any): RequestBody {
        val params = JsonUtils.toJson(value)
        // URL-encoding stops any +, = or & in the encrypted text from being read as form syntax.
        val data = URLEncoder.encode(params.encrypt(), "utf-8")
        AppLogger.log("api_request_param", data)
        return "data=$data".toRequestBody("application/x-www-form-urlencoded;charset=utf-8".toMediaType())
    }

}
