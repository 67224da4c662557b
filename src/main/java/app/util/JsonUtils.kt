package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * Gson conversions. A text that does not parse gives null rather than an exception.
 */
object JsonUtils {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson(json, clazz) }.getOrNull()
    }

    @JvmStatic
    fun <T> fromJsonWithType(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson<T>(json, type) }.getOrNull()
    }

    /**
     * The value as JSON for display or logs; a value that is already a String is returned as is
     * instead of being quoted.
     */
    @JvmStatic
    fun toPlanString(value: Any?): String {
        if (value == null) return ""
        if (value is String) return value
        return gson.toJson(value)
    }
}
